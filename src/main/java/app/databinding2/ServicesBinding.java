/*
 * Binds the services options menu. The static block puts a modal title bar include at slot 1 and
 * eleven view ids at slots 2 to 12, including six option items and the pay item's image and texts.
 * mapBindings fills 13 slots, and the private constructor casts them into OptionsMenuBinding's
 * constructor. A lock-guarded dirty flag tracks pending work. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each also act on the includedBar include, so the
 * include's state follows this binding's.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.OptionMenuComplexItem;
import com.welnevo.welnevo.R;

public class ServicesBinding extends OptionsMenuBinding {

	/**
	 * Shared by all instances; tells mapBindings to place the view_modal_title_bar binding at slot
	 * 1.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts at -1L; the constructor's invalidateAll changes it to 0x4, and executeBindings sets
	 * it to 0.
	 */
	public long mDirtyFlags = -1L;

	static {
		// 13 slots: root 0, include 1, and ids 2 to 12.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[] {"view_modal_title_bar"},
				new int[] {1}, new int[] {R.layout.view_modal_title_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fragmentScroll, 2);
		sViewsWithIds.put(R.id.fragmentScrollContainer, 3);
		sViewsWithIds.put(R.id.searchLocationItem, 4);
		sViewsWithIds.put(R.id.planRouteItem, 5);
		sViewsWithIds.put(R.id.yourFavoritesItem, 6);
		sViewsWithIds.put(R.id.yourFuelConsumptionItem, 7);
		sViewsWithIds.put(R.id.lubricationGuideItem, 8);
		sViewsWithIds.put(R.id.welnevoPayItem, 9);
		sViewsWithIds.put(R.id.welnevoPayImage, 10);
		sViewsWithIds.put(R.id.welnevoPayTitle, 11);
		sViewsWithIds.put(R.id.welnevoPaySubtitle, 12);
	}

	public ServicesBinding(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not index order. For example, index 10
		// (welnevoPayImage) comes first and index 0 (the root) fifth.
		super(bindingComponent, root, 1
			, (ImageView) bindings[10], (ConstraintLayout) bindings[9], (TextView) bindings[12], (TextView) bindings[11], (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (OptionMenuComplexItem) bindings[8], (OptionMenuComplexItem) bindings[5], (OptionMenuComplexItem) bindings[4], (ModalTitleBarBinding) bindings[1], (OptionMenuComplexItem) bindings[6], (OptionMenuComplexItem) bindings[7]
		);
		// Clears the plain tag on the inherited container view.
		container.setTag(null);
		// Stores this binding on the root under the library's dataBinding key.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Runs only after the super call has assigned includedBar, which invalidateAll uses.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// No view values are set here, so executing means running the include's pending bindings.
		executeBindingsOn(includedBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The include's own pending work also counts, so a caller waiting on this binding covers
		// both.
		if (includedBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Sets 0x4 here, then lets the include run invalidateAll() before requestRebind().
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}

		includedBar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The include gets the same lifecycle owner as this binding.
		includedBar.setLifecycleOwner(lifecycleOwner);
	}
}
