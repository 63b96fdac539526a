/*
 * Binds the province selection form: a scroll view, two text views, a spinner, a continue button
 * and an included modal title bar. The static block puts the include at slot 1 and five view ids
 * at slots 2 to 6, and mapBindings fills 7 slots. Its dirty flag is guarded by this object's lock.
 * Every call that changes or checks binding state (invalidateAll, executeBindings,
 * hasPendingBindings, setLifecycleOwner) is also forwarded to the titleBar include, so the pair
 * behaves as one unit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ProvinceFormBinding extends SpinnerBinding {

	/**
	 * Slot 1 under the root (index 0) receives the view_modal_title_bar binding.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts at -1L, then becomes 0x4 in the constructor's invalidateAll and 0 after each
	 * executeBindings.
	 */
	public long mDirtyFlags = -1L;

	static {
		// 7 slots: root 0, include 1, ids 2 to 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[] {"view_modal_title_bar"},
				new int[] {1}, new int[] {R.layout.view_modal_title_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fragmentScroll, 2);
		sViewsWithIds.put(R.id.infoOrderPropaneTv, 3);
		sViewsWithIds.put(R.id.selectProvinceTv, 4);
		sViewsWithIds.put(R.id.selectProvinceSp, 5);
		sViewsWithIds.put(R.id.continueBt, 6);
	}

	public ProvinceFormBinding(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ProvinceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field is declared; slot 1 is cast to ModalTitleBarBinding and passed last,
		// after the root container in slot 0.
		super(bindingComponent, root, 1
			, (Button) bindings[6], (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (TextView) bindings[3], (AppCompatSpinner) bindings[5], (TextView) bindings[4], (ModalTitleBarBinding) bindings[1]
		);
		container.setTag(null);
		// Registers this binding on the root so it can be found from the view through the
		// dataBinding key.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// This layout evaluates nothing itself, so it runs only the include's pending bindings.
		executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending if this flag or the include has work to do.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Sets 0x4 on this binding, then has the include run its own invalidateAll() before requestRebind().
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}

		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the include uses the same lifecycle as this binding.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}
}
