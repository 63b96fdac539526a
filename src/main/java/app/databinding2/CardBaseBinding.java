/*
 * Base binding for a card layout that exposes the content container and an optional included title
 * bar to subclasses, and registers the title bar as a child binding when it is present. It accepts
 * any variable without storing it and does not react to observed field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

	public final LinearLayout contentContainer;

	public final ModalTitleBarBinding includedTitleBar;

	public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView cardLabel, CardView cardView, ImageView cardImage, LinearLayout contentContainer, ModalTitleBarBinding titleBar, ConstraintLayout cardContainer, ImageView cardMask) {
		super(bindingComponent, root, localFieldCount);
		this.contentContainer = contentContainer;
		this.includedTitleBar = titleBar;
		// titleBar may be null. Only a present include gets this binding assigned as its containing binding.
		if (includedTitleBar != null) {
			setContainedBinding(includedTitleBar);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any variable id, so callers see each variable as accepted even though
		// none is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
