/*
 * Holds the views of a web page screen with a title, a WebView and two buttons, which a subclass
 * passes in a fixed order of eight; emptyView and image are accepted but not kept. The included
 * title bar is registered as a contained binding so that its bindings run with this one's.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the web page screens with a title text, a WebView and two buttons (the privacy
 * terms screen, fragment_privacy_terms). Subclasses pass eight views in this fixed order; six are
 * kept as fields.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ModalTitleBarBinding titleBar;
    @NonNull
    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView titleText
        , @NonNull Button primaryButton
        , @NonNull TextView emptyView
        , @NonNull ImageView image
        , @NonNull LinearLayout contentContainer
        , @NonNull Button secondaryButton
        , @NonNull ModalTitleBarBinding titleBar
        , @NonNull WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.contentContainer = contentContainer;
        this.secondaryButton = secondaryButton;
        this.titleBar = titleBar;
        this.webView = webView;
        setContainedBinding(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change report never asks for a rebind.
        return false;
    }
}
