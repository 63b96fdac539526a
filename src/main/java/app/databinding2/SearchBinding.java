/*
 * Concrete binding whose base class is ContentBaseBinding. mapBindings fills seven slots, with
 * slot 1 holding the included title bar binding. The title bar is kept in step through
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner, and dirtyFlags,
 * guarded by this, only marks a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class SearchBinding extends ContentBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	public SearchBinding(DataBindingComponent bindingComponent, View view) {
		// Seven slots: 0 is the root, 1 the included title bar, and 2 to 6 come from viewIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
	}

	private SearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Example: R.id.firstDivider maps to 5, so bindings[5] is passed as a plain View, first in
		// the argument list.
		super(bindingComponent, view, 1, (View) bindings[5], (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (Button) bindings[6], (TextView) bindings[4], (ModalTitleBarBinding) bindings[1]);
		// content is a field of the base class; its tag is cleared once mapping is done.
		content.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Runs after super has stored titleBar. invalidateAll() calls titleBar.invalidateAll(), so bindings[1] must be
		// non-null.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// The flag is cleared first, so an invalidation during the child's pass leaves this
		// binding dirty.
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
		// The included layout sits under slot 0, and its binding fills slot 1.
		includes.setIncludes(0, new String[] { "view_modal_title_bar" }, new int[] { 1 }, new int[] { R.layout.view_modal_title_bar });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.fragmentScroll, 2);
		viewIds.put(R.id.fragmentScrollContainer, 3);
		viewIds.put(R.id.searchTitle, 4);
		viewIds.put(R.id.firstDivider, 5);
		viewIds.put(R.id.searchButton, 6);
	}
}
