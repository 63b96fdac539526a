/*
 * Holds the views of a title bar with back and close buttons, each inside its own container, plus
 * the screen title and the root LinearLayout; the divider passed to the constructor is not kept.
 * AssociateCardBindingImpl receives one of these as its included title bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NavigableTitleBarBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout backButtonContainer;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout closeButtonContainer;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The argument order is back button, back container, close button, close container, divider,
     * title, root. Since both containers and the root are all LinearLayout, swapping them would
     * pass every cast and go unnoticed.
     */
    public NavigableTitleBarBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageButton backButton, final LinearLayout backButtonContainer, final ImageButton closeButton,
            final LinearLayout closeButtonContainer, final View divider, final TextView screenTitle,
            final LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backButtonContainer = backButtonContainer;
        this.closeButton = closeButton;
        this.closeButtonContainer = closeButtonContainer;
        this.screenTitle = screenTitle;
        this.rootLayout = rootLayout;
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
