/*
 * Holds the views of a card acceptance form as final public fields, filled once by a subclass
 * constructor that passes them in a fixed order, and links the included title bar binding to this
 * one as its child. The class declares no binding variables: setVariable accepts every id by
 * returning true and ignores the value, and onFieldChange reports no change, so no observed field
 * ever asks for a rebind.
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

/**
 * Card form with number and CVV fields, the legal bases text, the privacy policy link, the
 * acceptance switch and the accept button, under an included navigable title bar.
 */
public abstract class FormBinding extends ViewDataBinding {

    public final Button acceptButton;
    public final TextInputEditText cardNumberEditText;
    public final CustomTextInputLayout cardNumberInputLayout;
    public final TextInputEditText cvvEditText;
    public final CustomTextInputLayout cvvInputLayout;
    public final LinearLayout formContainer;
    public final LinearLayout container;
    public final ConstraintLayout legalBaseContainer;
    /** The legal bases text (legalBaseTextView). */
    public final TextView label;
    /** The acceptance switch (legalBaseToggle). */
    public final Switch toggleSwitch;
    /** The privacy policy link (privacyPolicyTextView). */
    public final TextView hintText;
    public final View separator;
    public final NavigableTitleBarBinding2 includedBar;

    /**
     * Views are matched by position only, so the caller's order must equal this list.
     * cardNumberEditText and cvvEditText share a type, as do formContainer and container, and
     * label and hintText. Swapping either of a pair still compiles but stores the wrong view.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount, Button acceptButton,
                       TextInputEditText cardNumberEditText, CustomTextInputLayout cardNumberInputLayout,
                       TextInputEditText cvvEditText, CustomTextInputLayout cvvInputLayout,
                       LinearLayout formContainer, LinearLayout container, ConstraintLayout legalBaseContainer,
                       TextView label, Switch toggleSwitch, TextView hintText, View separator,
                       NavigableTitleBarBinding2 includedBar) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.cvvEditText = cvvEditText;
        this.cvvInputLayout = cvvInputLayout;
        this.formContainer = formContainer;
        this.container = container;
        this.legalBaseContainer = legalBaseContainer;
        this.label = label;
        this.toggleSwitch = toggleSwitch;
        this.hintText = hintText;
        this.separator = separator;
        this.includedBar = includedBar;
        // Registers the title bar's binding as contained by this one, and runs last so that
        // includedBar already holds the passed binding.
        setContainedBinding(this.includedBar);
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
