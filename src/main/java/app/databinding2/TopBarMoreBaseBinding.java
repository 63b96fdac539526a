/*
 * Abstract base for a bar of three image buttons and a title text, stored with the root layout as
 * public final fields; it has no included binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopBarMoreBaseBinding extends ViewDataBinding {

	/**
	 * All five view arguments are stored; a subclass passes them already cast from the mapped
	 * slots.
	 */
	public TopBarMoreBaseBinding(Object bindingComponent, View root_, int localFieldCount,ImageView menuButton, ImageView menuLoggedButton, ImageView moreOptionsButton, TextView screenTitle,LinearLayout rootLayout) {
		super(bindingComponent, root_, localFieldCount);
		this.menuButton = menuButton;
		this.menuLoggedButton = menuLoggedButton;
		this.moreOptionsButton = moreOptionsButton;
		this.screenTitle = screenTitle;
		this.rootLayout = rootLayout;
	}

	public final ImageView menuButton;
	public final ImageView menuLoggedButton;
	public final ImageView moreOptionsButton;
	public final TextView screenTitle;
	public final LinearLayout rootLayout;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as set, and nothing is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
