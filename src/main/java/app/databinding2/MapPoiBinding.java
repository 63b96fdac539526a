/*
 * Binds the map screen with a point-of-interest bottom sheet. The static block maps fifteen view
 * ids, among them the map view, the options card, the bottom sheet and the poi card, to slots 1 to
 * 15. mapBindings fills 16 slots with no includes, and the private constructor hands them to
 * ContainerBinding, with the root in slot 0. A lock-guarded dirty flag is set by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reads it. No view values are set here.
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
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class MapPoiBinding extends ContainerBinding {

	/**
	 * Slot numbers must stay below the 16 given to mapBindings; slot 0 is the root, so ids start
	 * at 1.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Nonzero means pending; executeBindings sets it to 0 and invalidateAll to 0x2.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mapView, 1);
		sViewsWithIds.put(R.id.titleGroup, 2);
		sViewsWithIds.put(R.id.menuButton, 3);
		sViewsWithIds.put(R.id.optionsCardView, 4);
		sViewsWithIds.put(R.id.optionsCardContainer, 5);
		sViewsWithIds.put(R.id.optionsTv, 6);
		sViewsWithIds.put(R.id.filterButton, 7);
		sViewsWithIds.put(R.id.coordinatorLayout, 8);
		sViewsWithIds.put(R.id.standardBottomSheet, 9);
		sViewsWithIds.put(R.id.backgroundLayout, 10);
		sViewsWithIds.put(R.id.nestedScrollView, 11);
		sViewsWithIds.put(R.id.nestedScrollContainer, 12);
		sViewsWithIds.put(R.id.headerImageView, 13);
		sViewsWithIds.put(R.id.poiCardView, 14);
		sViewsWithIds.put(R.id.detailsContainer, 15);
	}

	public MapPoiBinding(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	private MapPoiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 local fields, since nothing is observed. Arguments follow ContainerBinding's parameter
		// order, not slot order: slot 10 (backgroundLayout) comes first and slot 0 (the root)
		// fifth, which is why rootLayout is set from the root view.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[10], (CoordinatorLayout) bindings[8], (LinearLayout) bindings[15], (ExtendedFloatingActionButton) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[13], (MapView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[12], (NestedScrollView) bindings[11], (RelativeLayout) bindings[5], (CardView) bindings[4], (TextView) bindings[6], (PoiCardView) bindings[14], (FrameLayout) bindings[9], (LinearLayout) bindings[2]
		);
		// rootLayout came from slot 0, so this clears the plain tag on the root view itself.
		rootLayout.setTag(null);
		// Allows the root view to be mapped back to this binding through the library's dataBinding
		// key.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Called after super returns and field initializers have run, so the -1L initial value
		// cannot overwrite what invalidateAll() sets.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// The only work a rebind does here is to mark it done.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// The lock makes this read see the latest value written by invalidateAll or
		// executeBindings on any thread.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any nonzero value would do for hasPendingBindings; requestRebind then schedules
			// executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
