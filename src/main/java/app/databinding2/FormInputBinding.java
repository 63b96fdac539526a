/*
 * Abstract base binding for a data-entry form. The constructor takes the mapped views and an
 * included toolbar binding, stores a chosen subset under its own field names, and links the
 * toolbar as a contained binding when one is given. Field names do not follow parameter names, so
 * the assignments have to be traced to know which view backs which field. setVariable and
 * onFieldChange carry no logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormInputBinding extends ViewDataBinding {

    @Nullable
    public final TextInputEditText nameEditText;
    @Nullable
    public final CustomTextInputLayout nameInputLayout;
    @NonNull
    public final LinearLayout formContainer;
    @Nullable
    public final Button saveButton;
    @Nullable
    public final TextInputEditText surnameEditText;
    @Nullable
    public final CustomTextInputLayout surnameInputLayout;
    @Nullable
    public final TextInputEditText emailEditText;
    @Nullable
    public final CustomTextInputLayout emailInputLayout;
    @Nullable
    public final TextInputEditText phoneEditText;
    @Nullable
    public final CustomTextInputLayout phoneInputLayout;
    @NonNull
    public final TextView errorText;
    @Nullable
    public final Switch termsSwitch;
    @Nullable
    public final TextInputEditText addressEditText;
    @Nullable
    public final CustomTextInputLayout addressInputLayout;
    @Nullable
    public final RadioButton yesRadioButton;
    @Nullable
    public final RadioGroup optionRadioGroup;
    @Nullable
    public final AbstractToolbarBinding titleBar;

    /**
     * Arguments are matched by position only. Many share a type, such as the five
     * TextInputEditText and five CustomTextInputLayout parameters, so a swapped pair compiles and
     * binds the wrong widget.
     */
    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextInputEditText firstInclude,
                                CustomTextInputLayout firstStepLayout,
                                LinearLayout includes, TextView secondStepHeaderText,
                                Button completeRegistration,
                                TextInputEditText secondLastNameInput,
                                CustomTextInputLayout lastNameLayout,
                                TextView headerText,
                                TextInputEditText emailInputText,
                                CustomTextInputLayout emailTextLayout,
                                TextInputEditText phoneInputText,
                                CustomTextInputLayout couponLayout,
                                LinearLayout contentLayout, TextView errorTextView, Switch termsSwitch,
                                LinearLayout formFooter, ScrollView fragmentScroll,
                                TextInputEditText identificationInputText,
                                CustomTextInputLayout identificationText, RadioButton isEnterprise,
                                RadioButton isPerson,
                                RadioGroup typeLayout,
                                AbstractToolbarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);

        // nameEditText and nameInputLayout come from firstInclude and firstStepLayout.
        this.nameEditText = firstInclude;
        this.nameInputLayout = firstStepLayout;
        // formContainer is @NonNull, so a subclass must pass a real view for includes.
        this.formContainer = includes;
        this.saveButton = completeRegistration;
        // The surname pair is filled from secondLastNameInput and lastNameLayout.
        this.surnameEditText = secondLastNameInput;
        this.surnameInputLayout = lastNameLayout;
        this.emailEditText = emailInputText;
        this.emailInputLayout = emailTextLayout;
        this.phoneEditText = phoneInputText;
        // phoneInputLayout is filled from the parameter named couponLayout.
        this.phoneInputLayout = couponLayout;
        // errorText is @NonNull and comes from errorTextView.
        this.errorText = errorTextView;
        this.termsSwitch = termsSwitch;
        // The address pair is filled from identificationInputText and identificationText.
        this.addressEditText = identificationInputText;
        this.addressInputLayout = identificationText;
        // yesRadioButton holds the view passed as isPerson.
        this.yesRadioButton = isPerson;
        // optionRadioGroup takes the RadioGroup passed as typeLayout.
        this.optionRadioGroup = typeLayout;
        this.titleBar = titleBar;
        if (this.titleBar != null) {
            // link the included binding back to this one
            this.setContainedBinding(titleBar);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
