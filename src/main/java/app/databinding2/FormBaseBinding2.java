/*
 * Base binding for a form layout with a title, a subtitle, a text input and an action button, plus
 * an optional included title bar that becomes a child binding when present. It takes any variable
 * without storing it and does not react to field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBaseBinding2 extends ViewDataBinding {

	public final TextView cardTextView;

	public final TextView customNameTextView;
	public final LinearLayout formContainer;
	public final TextInputEditText poiNameEditText;
	public final CustomTextInputLayout poiNameTI;
	public final Button actionButton;
	public final ModalTitleBarBinding includedTitleBar;

	/**
	 * Parameters are stored under different names: formTitle becomes cardTextView, subtitleView
	 * becomes customNameTextView, inputEditText becomes poiNameEditText and inputLayout becomes
	 * poiNameTI.
	 */
	public FormBaseBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, TextView formTitle, CardView balance, TextView subtitleView, LinearLayout formContainer, NestedScrollView scrollView, LinearLayout formContent, ImageView img, TextInputEditText inputEditText, CustomTextInputLayout inputLayout, Button actionButton, ModalTitleBarBinding titleBar) {
		super(bindingComponent, root, localFieldCount);
		this.cardTextView = formTitle;
		this.customNameTextView = subtitleView;
		this.formContainer = formContainer;
		this.poiNameEditText = inputEditText;
		this.poiNameTI = inputLayout;
		this.actionButton = actionButton;
		this.includedTitleBar = titleBar;
		// titleBar may be null. Only a present include gets this binding assigned as its containing binding.
		if (includedTitleBar != null) {
			setContainedBinding(includedTitleBar);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id counts as accepted; nothing is kept.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
