/*
 * Concrete binding for a card layout with an included title bar. mapBindings fills seven slots,
 * and the private constructor casts them into the base class's order. The title bar binding is
 * kept in step through invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner,
 * and dirtyFlags, guarded by this, marks a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class WarningBinding extends WarningBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	public WarningBinding(DataBindingComponent bindingComponent, View view) {
		// Slot 0 is the root, slot 1 the included title bar, and slots 2 to 6 come from viewIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
	}

	private WarningBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Example: R.id.cardTtitle maps to 5, so bindings[5] is cast to TextView and passed first
		// as cardTtitle.
		super(bindingComponent, view, 1, (TextView) bindings[5], (CardView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[0], (ModalTitleBarBinding) bindings[1], (ConstraintLayout) bindings[2],(ImageView)bindings[3]);
		rootLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// invalidateAll() calls titleBar.invalidateAll(), so bindings[1] must be non-null here.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Clearing the flag before running the child lets an invalidation during that pass mark
		// this binding dirty again.
		executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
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
		// The child is invalidated before this binding requests its own rebind.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	static {
		includes = new ViewDataBinding.IncludedLayouts(7);
		// setIncludes(0, …, {1}, …): the include sits under the root, and its binding fills slot
		// 1.
		includes.setIncludes(0, new String[] { "view_modal_title_bar" }, new int[] { 1}, new int[] { R.layout.view_modal_title_bar });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.warningContainer, 2);
		viewIds.put(R.id.warningImage, 3);
		viewIds.put(R.id.cardView, 4);
		viewIds.put(R.id.cardTtitle, 5);
		viewIds.put(R.id.emptyView, 6);
	}

}
