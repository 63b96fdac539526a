/*
 * Concrete binding for a layout with a scrolling card body and an included title bar. mapBindings
 * fills an eight-slot array from the view tree, and the private constructor casts the slots into
 * the base class's argument order. dirtyFlags, guarded by this, records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and runs the child, and
 * hasPendingBindings reads both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ConfirmationBinding extends ConfirmationBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	/**
	 * Set to -1 by the field initializer, which runs after super returns; the constructor then
	 * overwrites it through invalidateAll. Only zero versus nonzero is read in this class.
	 */
	public long dirtyFlags = -1L;

	public ConfirmationBinding(DataBindingComponent bindingComponent, View view) {
		// Eight slots cover indexes 0 to 7: 0 is the root, 1 the included title bar binding, and 2
		// to 7 come from viewIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
	}

	private ConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Example: R.id.cardView maps to 6 in viewIds, so bindings[6] is cast to CardView and
		// passed as cardView.
		super(bindingComponent, view, 1, (ConstraintLayout) bindings[4], (CardView) bindings[6], (LinearLayout) bindings[0], (ImageView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[3], (ScrollView) bindings[2], (ModalTitleBarBinding) bindings[1]);
		rootLayout.setTag(null);
		// Stores this binding on the root view under the library's dataBinding key, where
		// DataBindingUtil.getBinding looks it up.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// invalidateAll() calls titleBar.invalidateAll(), so bindings[1] must be non-null here.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// The flag is cleared under the lock before the child runs, so an invalidation during the
		// child's pass leaves the binding dirty for the next pass.
		synchronized (this) {
			dirtyFlags = 0L;
		}
		executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the included title bar also counts as pending here; it is queried after
		// the lock is released.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		// The child is invalidated before this binding schedules its own rebind.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner to the included binding so both observe against one lifecycle.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	static {
		// setIncludes(0, …, {1}, …): the included layout sits under the view at slot 0 and its
		// binding is placed in slot 1.
		includes = new ViewDataBinding.IncludedLayouts(8);
		includes.setIncludes(0, new String[] { "view_modal_title_bar" }, new int[] { 1 }, new int[] { R.layout.view_modal_title_bar });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.scrollview, 2);
		viewIds.put(R.id.scrollContainer, 3);
		viewIds.put(R.id.bodyContainer, 4);
		viewIds.put(R.id.confirmationImage, 5);
		viewIds.put(R.id.cardView, 6);
		viewIds.put(R.id.extraTextConfirmation, 7);
	}
}
