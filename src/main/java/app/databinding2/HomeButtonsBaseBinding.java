/*
 * Abstract base for a binding over a layout with three buttons and a title text, keeping only the
 * root layout as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeButtonsBaseBinding extends ViewDataBinding {

	/**
	 * The buttons and title text are accepted but only rootLayout is stored; there is no included
	 * binding to register.
	 */
	public HomeButtonsBaseBinding(Object bindingComponent, View root_, int localFieldCount,Button favoritesButton, ConstraintLayout rootLayout, Button manageRouteButton, Button promotionsButton, TextView whatYouNeedTitle) {
		super(bindingComponent, root_, localFieldCount);
		this.rootLayout = rootLayout;
	}

	public final ConstraintLayout rootLayout;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
