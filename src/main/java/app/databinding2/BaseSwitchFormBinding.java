/*
 * Holds the views of a form as public final fields for a data-binding subclass: a save button, a
 * text input, a toggle switch with its status and description texts, and an included toolbar. The
 * switch container view is kept under the name containerLayout. Variables are accepted without
 * being stored, and field changes never trigger a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BaseSwitchFormBinding extends ViewDataBinding {

    public BaseSwitchFormBinding(Object bindingComponent, View root, int localFieldCount, Button saveButton, TextInputEditText inputEditText, CustomTextInputLayout inputLayout, LinearLayout cardsNotLoggedContainer, LinearLayout switchContainer, ConstraintLayout mobileLayout, TextView descriptionText, Switch switchToggle, TextView statusText, View separatorView, AbstractToolbarBinding titleBar){
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        // switchContainer is stored as containerLayout. No field is named after the parameter.
        this.containerLayout = switchContainer;
        this.descriptionText = descriptionText;
        this.switchToggle = switchToggle;
        this.statusText = statusText;
        this.titleBar = titleBar;
        // A null title bar is allowed. Otherwise its containing binding is set to this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    public final Button saveButton;
    public final TextInputEditText inputEditText;
    public final CustomTextInputLayout inputLayout;
    public final LinearLayout containerLayout;
    public final TextView descriptionText;
    public final Switch switchToggle;
    public final TextView statusText;
    /**
     * May be null. Only a non-null toolbar is linked back to this binding.
     */
    public final AbstractToolbarBinding titleBar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
