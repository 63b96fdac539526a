/*
 * Abstract base for a form binding: five text input layouts with their edit texts, a document type
 * spinner, a continue button and an included toolbar binding, all exposed as public final fields.
 * A subclass maps the views and passes them in. This class only stores them and registers the
 * toolbar as a contained binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PersonalDataBaseBinding extends ViewDataBinding {

	/**
	 * The title text, scroll container and scroll view arguments are not kept as fields.
	 * rootLayout comes last in the parameter list and is assigned after the toolbar is registered.
	 */
	public PersonalDataBaseBinding(Object bindingComponent, View root_, int localFieldCount, Button continueButton, TextInputEditText documentNumberEditText, CustomTextInputLayout documentNumberInputLayout, AppCompatSpinner documentTypeSpinner, TextInputEditText emailEditText, CustomTextInputLayout emailInputLayout, TextView enterYourPersonalDataTitle, TextInputEditText nameEditText, CustomTextInputLayout nameInputLayout, TextInputEditText phoneEditText, CustomTextInputLayout phoneInputLayout, LinearLayout scrollContainer, ScrollView scrollview, TextInputEditText surnameEditText, CustomTextInputLayout surnameInputLayout, AbstractToolbarBinding titleBar,LinearLayout rootLayout) {
		super(bindingComponent, root_, localFieldCount);
		this.continueButton = continueButton;
		this.documentNumberEditText = documentNumberEditText;
		this.documentNumberInputLayout = documentNumberInputLayout;
		this.documentTypeSpinner = documentTypeSpinner;
		this.emailEditText = emailEditText;
		this.emailInputLayout = emailInputLayout;
		this.nameEditText = nameEditText;
		this.nameInputLayout = nameInputLayout;
		this.phoneEditText = phoneEditText;
		this.phoneInputLayout = phoneInputLayout;
		this.surnameEditText = surnameEditText;
		this.surnameInputLayout = surnameInputLayout;
		this.titleBar = titleBar;
		// setContainedBinding makes this binding the toolbar's container, so the toolbar's rebind
		// requests are routed through this parent; a null toolbar skips registration.
		if (titleBar != null) {
			setContainedBinding(titleBar);
		}
		this.rootLayout = rootLayout;
	}

	public final Button continueButton;
	public final TextInputEditText documentNumberEditText;
	public final CustomTextInputLayout documentNumberInputLayout;
	public final AppCompatSpinner documentTypeSpinner;
	public final TextInputEditText emailEditText;
	public final CustomTextInputLayout emailInputLayout;
	public final TextInputEditText nameEditText;
	public final CustomTextInputLayout nameInputLayout;
	public final TextInputEditText phoneEditText;
	public final CustomTextInputLayout phoneInputLayout;
	public final TextInputEditText surnameEditText;
	public final CustomTextInputLayout surnameInputLayout;
	public final AbstractToolbarBinding titleBar;
	public final LinearLayout rootLayout;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as set, and nothing is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed field is tracked, so a field change never asks for a rebind.
		return false;
	}
}
