/*
 * Holds the views of a cookie consent screen: buttons for accepting, rejecting and saving, two
 * toggles, the root LinearLayout and the included modal title bar binding, which the constructor
 * registers as contained. The scroll container and scroll view arrive as arguments but are not
 * kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CookieConsentBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptAllButton;

    @NonNull
    public final Switch facebookToggle;

    @NonNull
    public final Switch googleToggle;

    @NonNull
    public final Button rejectAllButton;

    @NonNull
    public final Button saveChangesButton;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ModalTitleBarBinding includedTitleBar;

    public CookieConsentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final Button acceptAllButton, final Switch facebookToggle, final Switch googleToggle,
            final Button rejectAllButton, final Button saveChangesButton, final LinearLayout scrollContainer,
            final ScrollView scrollview, final LinearLayout rootLayout,
            final ModalTitleBarBinding includedTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptAllButton = acceptAllButton;
        this.facebookToggle = facebookToggle;
        this.googleToggle = googleToggle;
        this.rejectAllButton = rejectAllButton;
        this.saveChangesButton = saveChangesButton;
        this.rootLayout = rootLayout;
        this.includedTitleBar = includedTitleBar;
        // Runs after includedTitleBar is assigned, since it registers that field's binding; from
        // then on the title bar's rebind requests go through this binding.
        setContainedBinding(this.includedTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
