/*
 * Base binding for a layout with two radio buttons in a group, a description, a web view, a
 * recycler view and an optional included title bar, which becomes a child binding when present. It
 * accepts every variable without storing it and ignores field changes.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioWebBaseBinding extends ViewDataBinding {

	public final RadioButton firstRadioButton;

	public final TextView descriptionView;

	public final RadioButton secondRadioButton;
	public final WebView webView;
	public final RadioGroup radioGroup;
	public final ModalTitleBarBinding includedTitleBar;
	public final RecyclerView recyclerView;

	/**
	 * The recycler parameter is stored as recyclerView; all other fields keep their parameter
	 * names.
	 */
	public RadioWebBaseBinding(Object bindingComponent, View root, int localFieldCount, RadioButton firstRadioButton, TextView descriptionView, RadioButton secondRadioButton, WebView webView, RadioGroup radioGroup, RecyclerView recycler, ModalTitleBarBinding titleBar) {
		super(bindingComponent, root, localFieldCount);
		this.firstRadioButton = firstRadioButton;
		this.descriptionView = descriptionView;
		this.secondRadioButton = secondRadioButton;
		this.webView = webView;
		this.radioGroup = radioGroup;
		this.recyclerView = recycler;
		this.includedTitleBar = titleBar;
		// titleBar may be null. Only a present include gets this binding assigned as its containing binding.
		if (includedTitleBar != null) {
			setContainedBinding(includedTitleBar);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id, so setting a variable never fails, though nothing is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false, so no observed change triggers a rebind.
		return false;
	}
}
