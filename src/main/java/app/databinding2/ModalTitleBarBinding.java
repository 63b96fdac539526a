/*
 * Holds the close button and title text of a modal title bar layout that other bindings here
 * embed; it binds no variables and observes no fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModalTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    public ModalTitleBarBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageButton closeButton, final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while keeping nothing, so setting a variable has no effect on
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
