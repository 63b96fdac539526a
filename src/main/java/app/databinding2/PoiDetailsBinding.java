/*
 * Concrete binding for the map details layout: mapBindings fills 22 slots, and the private
 * constructor casts them into the base class's argument order. The included title bar binding is
 * driven alongside this one. The include sits under slot 1, a RelativeLayout, not under the root,
 * so slots 0 and 1 are both absent from viewIds and both have their tags cleared. dirtyFlags,
 * guarded by this, records only whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class PoiDetailsBinding extends PoiDetailsBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	public PoiDetailsBinding(DataBindingComponent bindingComponent, View view) {
		// The 22 slots cover indexes 0 to 21; detailsContainer at 21 is the highest index in
		// viewIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, viewIds));
	}

	private PoiDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Example: R.id.routePlanBt maps to 7, so bindings[7] is cast to TextView and passed as
		// routePlanButton; bindings[2] is the included title bar binding.
		super(bindingComponent, view, 1, (LinearLayout) bindings[16], (CoordinatorLayout) bindings[5], (LinearLayout) bindings[21], (ExtendedFloatingActionButton) bindings[13], (ExtendedFloatingActionButton) bindings[12], (ExtendedFloatingActionButton) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[19], (ConstraintLayout) bindings[9], (TextView) bindings[11], (ConstraintLayout) bindings[6], (CardView) bindings[8], (TextView) bindings[10], (MapView) bindings[3], (LinearLayout) bindings[18], (NestedScrollView) bindings[17], (PoiCardView) bindings[20], (ImageView) bindings[14], (TextView) bindings[7], (FrameLayout) bindings[15], (TitleBarBaseBinding) bindings[2], (RelativeLayout) bindings[1]);
		rootLayout.setTag(null);
		backdropLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Runs the included title bar's pending bindings after this binding's flag is cleared.
		executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the title bar counts as pending here; it is queried outside the lock.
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
		// The child is invalidated first, so its state is dirty before this binding schedules a
		// rebind.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Shares the owner with the title bar binding so both observe against the same lifecycle.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	static {
		includes = new ViewDataBinding.IncludedLayouts(22);
		// setIncludes(1, …, {2}, …): the included layout is found under the view at slot 1, and
		// its binding fills slot 2.
		includes.setIncludes(1, new String[] { "view_modal_navigable_floating_title_bar" }, new int[] { 2 },
				new int[] { R.layout.view_modal_navigable_floating_title_bar });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.mapView, 3);
		viewIds.put(R.id.filterButton, 4);
		viewIds.put(R.id.coordinatorLayout, 5);
		viewIds.put(R.id.locationCardLayout, 6);
		viewIds.put(R.id.routePlanBt, 7);
		viewIds.put(R.id.locationCardView, 8);
		viewIds.put(R.id.innerConstraintLayout, 9);
		viewIds.put(R.id.locationNameTextView, 10);
		viewIds.put(R.id.locationAddressTextView, 11);
		viewIds.put(R.id.favButton, 12);
		viewIds.put(R.id.distanceButton, 13);
		viewIds.put(R.id.poiTypeImageView, 14);
		viewIds.put(R.id.standardBottomSheet, 15);
		viewIds.put(R.id.backgroundLayout, 16);
		viewIds.put(R.id.nestedScrollView, 17);
		viewIds.put(R.id.nestedScrollContainer, 18);
		viewIds.put(R.id.headerImageView, 19);
		viewIds.put(R.id.poiCardView, 20);
		viewIds.put(R.id.detailsContainer, 21);
	}
}
