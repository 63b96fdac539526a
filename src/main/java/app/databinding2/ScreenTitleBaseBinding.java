/*
 * Base binding that exposes a screen title text view, accepts any variable without storing it and
 * ignores field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenTitleBaseBinding extends ViewDataBinding {

	public final TextView screenTitle;

	public ScreenTitleBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView screenTitle) {
		super(bindingComponent, root, localFieldCount);
		this.screenTitle = screenTitle;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id is reported as handled.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
