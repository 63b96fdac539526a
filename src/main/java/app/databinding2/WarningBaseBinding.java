/*
 * Abstract base for a binding with a card, images, a container and an included title bar, storing
 * only the root layout and the title bar binding as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WarningBaseBinding extends ViewDataBinding {

	/**
	 * cardTtitle, cardView, emptyView, warningContainer and warningImage are accepted but not
	 * stored. A non-null titleBar is registered as contained, so its rebind requests are routed
	 * through this parent.
	 */
	public WarningBaseBinding(Object bindingComponent, View root_, int localFieldCount,TextView cardTtitle, CardView cardView, ImageView emptyView, LinearLayout rootLayout, ModalTitleBarBinding titleBar, ConstraintLayout warningContainer,ImageView warningImage) {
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
