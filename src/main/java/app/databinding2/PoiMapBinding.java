/*
 * Binds the map screen's layout: the static table gives each view id its slot in the array that
 * ViewDataBinding.mapBindings fills from the root, and the constructor casts each slot to its view
 * type and hands it to MapBinding. The binding has no variables, so its only state is mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for fragment_map. It has no included layouts; each view goes to the MapBinding
 * field of its id.
 */
public class PoiMapBinding extends MapBinding {

	/**
	 * Slot numbers 1 to 17 for the view ids; slot 0 is read as the root, so mapBindings is asked
	 * for 18 slots. A new id here needs a matching cast in the private constructor.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout rootLayout;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mainContainer, 1);
		sViewsWithIds.put(R.id.actionButtonsContainer, 2);
		sViewsWithIds.put(R.id.appbar, 3);
		sViewsWithIds.put(R.id.baseInfoContainer, 4);
		sViewsWithIds.put(R.id.fabRestoreLocation, 5);
		sViewsWithIds.put(R.id.markerCenter, 6);
		sViewsWithIds.put(R.id.map, 7);
		sViewsWithIds.put(R.id.noMarkerIcon, 8);
		sViewsWithIds.put(R.id.picker, 9);
		sViewsWithIds.put(R.id.pickerContainer, 10);
		sViewsWithIds.put(R.id.pickerScrollView, 11);
		sViewsWithIds.put(R.id.pickerView, 12);
		sViewsWithIds.put(R.id.poiInfoView, 13);
		sViewsWithIds.put(R.id.poiName, 14);
		sViewsWithIds.put(R.id.poiView, 15);
		sViewsWithIds.put(R.id.temp, 16);
		sViewsWithIds.put(R.id.toolbarContainer, 17);
	}

	public PoiMapBinding(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}

	private PoiMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow MapBinding's parameter order, not the slot numbers: slot 2
		// (actionButtonsContainer) comes first and slot 1 (mainContainer) fifth.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[2], (CoordinatorLayout) bindings[3], (LinearLayout) bindings[4], (ExtendedFloatingActionButton) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[6], (MapView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (NestedScrollView) bindings[11], (RelativeLayout) bindings[12], (CardView) bindings[13], (TextView) bindings[14], (PoiCardView) bindings[15], (FrameLayout) bindings[16], (LinearLayout) bindings[17]
		);
		// The root LinearLayout is kept in this class, not passed to the base.
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		// Tags the root with this binding so the library can find the binding again from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No variables or expressions are bound, so running the bindings only clears the
			// flags.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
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
			// The flag is set under the lock and requestRebind runs after it, which schedules
			// executeBindings.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
