/*
 * Abstract base for a binding whose layout includes a title bar binding; it keeps the root layout
 * and that child binding as fields for a subclass that maps the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationBaseBinding extends ViewDataBinding {

	/**
	 * Only rootLayout and titleBar become fields; setContainedBinding makes this binding the
	 * container of titleBar, so the child's rebind requests are routed through this parent.
	 */
	public ConfirmationBaseBinding(Object bindingComponent, View root_, int localFieldCount,ConstraintLayout bodyContainer, CardView cardView, LinearLayout rootLayout, ImageView confirmationImage, TextView extraTextConfirmation, LinearLayout scrollContainer, ScrollView scrollview, ModalTitleBarBinding titleBar) {
		super(bindingComponent, root_, localFieldCount);
		this.rootLayout = rootLayout;
		this.titleBar = titleBar;
		if (titleBar != null) {
			setContainedBinding(titleBar);
		}
	}

	public final LinearLayout rootLayout;
	public final ModalTitleBarBinding titleBar;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
