/*
 * Abstract base binding for a screen with a WebView, a title text and an action button, topped by
 * an included modal title bar. It stores those views plus the content layout, and links the title
 * bar as a contained binding when present. Variables and field changes are left unhandled.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final ModalTitleBarBinding titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    /**
     * actionButton is filled from cta and titleText from register, so field and parameter names do
     * not line up; arguments are matched by position.
     */
    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView description, Button cta,
                                TextView register, ImageView successImage,
                                LinearLayout contentLayout,
                                ModalTitleBarBinding titleBar,
                                WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = cta;
        this.titleText = register;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        // Only the @Nullable title bar is checked before being linked as contained.
        if (this.titleBar != null) {
            // link the included binding back to this one
            this.setContainedBinding(titleBar);
        }
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
