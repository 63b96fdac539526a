/*
 * Holds typed references to the user settings form: account and address text inputs, switches, a
 * button, icons, a country spinner and an included toolbar binding. It has no variables or
 * observed fields. Each field is filled from the constructor argument of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 *
 * @info Represents the User Settings form
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
    /**
     * This and marketingSwitch both come from Switch arguments, so their positions must not be
     * swapped.
     */
    public final Switch saveSwitch;

    public final Button submitButton;

    public final ImageView backIcon;

    public final ImageView clearIcon;

    /**
     * emailLayout and emailError are kept beside this input, so both the input's wrapper and the
     * separate error TextView can be reached from here.
     */
    public final TextInputEditText emailInput;

    public final CustomTextInputLayout emailLayout;

    public final TextView emailError;

    /**
     * This row is kept as a field, unlike the other LinearLayout row arguments.
     */
    public final LinearLayout passwordRow;

    public final TextInputEditText passwordInput;

    public final TextView passwordHint;
    public final Switch marketingSwitch;

    public final TextInputEditText phoneInput;

    public final TextInputEditText nameInput;

    public final TextInputEditText surnameInput;

    /**
     * Only emailLayout, surnameLayout and postalLayout become fields among the
     * CustomTextInputLayout arguments. The name, password, phone, city, street, number and floor
     * layouts are reachable only through the view tree.
     */
    public final CustomTextInputLayout surnameLayout;

    public final TextInputEditText cityInput;

    public final TextInputEditText postalInput;

    public final CustomTextInputLayout postalLayout;

    public final TextInputEditText streetInput;

    public final TextInputEditText numberInput;

    public final TextInputEditText floorInput;

    public final AppCompatSpinner countrySpinner;
    public final AbstractToolbarBinding toolbarBinding;

    /**
     * Every argument is positional, and there are ten TextInputEditText and ten
     * CustomTextInputLayout arguments plus several LinearLayouts. A swapped pair compiles and
     * silently binds the wrong view, so the order must match the caller exactly. Rows, labels, the
     * scroll view and most layouts are accepted but not stored.
     */
    public SettingsFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout accountLayout, TextView headerText,
            Switch saveSwitch, Button submitButton, ImageView backIcon, ImageView clearIcon, TextView introText, TextView marketingTitle,
            TextInputEditText emailInput, CustomTextInputLayout emailLayout, LinearLayout emailRow,
            TextView emailError, LinearLayout passwordRow, TextInputEditText passwordInput,
            CustomTextInputLayout passwordLayout, LinearLayout hintRow, TextView passwordHint, Switch marketingSwitch,
            TextInputEditText phoneInput, CustomTextInputLayout phoneLayout, LinearLayout phoneRow, ScrollView scrollView,
            TextInputEditText nameInput, CustomTextInputLayout nameLayout, LinearLayout surnameRow,
            TextInputEditText surnameInput, CustomTextInputLayout surnameLayout, LinearLayout cityRow,
            TextInputEditText cityInput, CustomTextInputLayout cityLayout, TextInputEditText postalInput,
            CustomTextInputLayout postalLayout, TextInputEditText streetInput, CustomTextInputLayout streetLayout,
            TextInputEditText numberInput, CustomTextInputLayout numberLayout, LinearLayout floorRow,
            TextInputEditText floorInput, CustomTextInputLayout floorLayout,
            AppCompatSpinner countrySpinner, AbstractToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.saveSwitch = saveSwitch;
        this.submitButton = submitButton;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.emailError = emailError;
        this.passwordRow = passwordRow;
        this.passwordInput = passwordInput;
        this.passwordHint = passwordHint;
        this.marketingSwitch = marketingSwitch;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.surnameLayout = surnameLayout;
        this.cityInput = cityInput;
        this.postalInput = postalInput;
        this.postalLayout = postalLayout;
        this.streetInput = streetInput;
        this.numberInput = numberInput;
        this.floorInput = floorInput;
        this.countrySpinner = countrySpinner;
        this.toolbarBinding = toolbarBinding;
        // toolbarBinding may be null. Only a non-null one gets this binding stored in its containing-binding field.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field triggers a rebind.
        return false;
    }
}
