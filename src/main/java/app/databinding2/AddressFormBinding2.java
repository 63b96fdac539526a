/*
 * Holds final references to the views of an address entry form, where most text fields come as a
 * pair: an edit text and the input layout that wraps it. There is also a province spinner, an
 * error label, a consent switch with its container and a save button. The class is abstract, so a
 * concrete subclass supplies every view through the constructor, which stores them and registers
 * the included title bar as a contained binding. No layout variables are bound: setVariable
 * accepts any id, and onFieldChange never asks for a rebind. All updates therefore come from
 * callers writing to these views directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.components.CustomUnselectableInputEditText;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddressFormBinding2 extends ViewDataBinding {
    /**
     * Text is read from each edit field, while its paired CustomTextInputLayout is a separate
     * reference, so code that changes the surrounding layout must use the layout field of the
     * pair.
     */
    public final TextInputEditText addressInput;
    public final CustomTextInputLayout addressInputLayout;
    public final Button saveButton;
    /**
     * Country uses the project's unselectable edit text instead of TextInputEditText, so code that
     * handles all inputs alike must not assume a single type.
     */
    public final CustomUnselectableInputEditText countryInput;
    public final CustomTextInputLayout countryInputLayout;
    public final TextInputEditText emailInput;
    public final CustomTextInputLayout emailInputLayout;
    public final TextView errorText;
    public final TextInputEditText nameInput;
    public final CustomTextInputLayout nameInputLayout;
    public final TextInputEditText notesInput;
    public final CustomTextInputLayout notesInputLayout;
    public final TextInputEditText phoneInput;
    public final CustomTextInputLayout phoneInputLayout;
    public final TextInputEditText postalCodeInput;
    public final CustomTextInputLayout postalCodeInputLayout;
    /**
     * Province is chosen through a spinner rather than typed, so its value comes from the selected
     * item, not from text.
     */
    public final AppCompatSpinner provinceSpinner;
    public final TextInputEditText surnameInput;
    public final CustomTextInputLayout surnameInputLayout;
    public final TextInputEditText cityInput;
    public final CustomTextInputLayout cityInputLayout;
    /**
     * The title bar is a binding rather than a view; its views are reached through that binding.
     */
    public final ModalTitleBarBinding titleBar;
    public final Switch rgpdSwitch;
    public final LinearLayout rgpdSwitchContainer;

    /**
     * Parameters are positional and several share a type, with edit texts and layouts alternating.
     * A subclass that swaps two of them still compiles but wires the wrong view. The linearLayout,
     * linearLayout3 and scrollView arguments are received but kept in no field.
     */
    public AddressFormBinding2(Object obj, View view, int i, CustomUnselectableInputEditText countryInput, CustomTextInputLayout countryInputLayout, TextInputEditText addressInput, CustomTextInputLayout addressInputLayout, AppCompatSpinner provinceSpinner, TextInputEditText postalCodeInput, CustomTextInputLayout postalCodeInputLayout, TextInputEditText cityInput, CustomTextInputLayout cityInputLayout, TextInputEditText phoneInput, CustomTextInputLayout phoneInputLayout, Button saveButton, TextInputEditText emailInput, CustomTextInputLayout emailInputLayout, TextInputEditText nameInput, CustomTextInputLayout nameInputLayout, TextInputEditText surnameInput, CustomTextInputLayout surnameInputLayout, LinearLayout linearLayout, TextView errorText, Switch rgpdSwitch, LinearLayout rgpdSwitchContainer, LinearLayout linearLayout3, ScrollView scrollView, TextInputEditText notesInput, CustomTextInputLayout notesInputLayout, ModalTitleBarBinding titleBar) {
        // The superclass receives the binding component, the root view and, in i, the number of
        // observable local fields.
        super(obj, view, i);
        this.countryInput = countryInput;
        this.countryInputLayout = countryInputLayout;
        this.addressInput = addressInput;
        this.addressInputLayout = addressInputLayout;
        this.provinceSpinner = provinceSpinner;
        this.postalCodeInput = postalCodeInput;
        this.postalCodeInputLayout = postalCodeInputLayout;
        this.cityInput = cityInput;
        this.cityInputLayout = cityInputLayout;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.surnameInput = surnameInput;
        this.surnameInputLayout = surnameInputLayout;
        this.errorText = errorText;
        this.rgpdSwitch = rgpdSwitch;
        this.rgpdSwitchContainer = rgpdSwitchContainer;
        this.notesInput = notesInput;
        this.notesInputLayout = notesInputLayout;
        this.titleBar = titleBar;
        // The included title bar is contained in this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    /**
     * Accepts any variable id and value, stores nothing and returns true, so a call through the
     * generic ViewDataBinding API never reports an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field change, so no observed field makes this binding schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
