/*
 * Abstract base for a binding over a map screen with a coordinator layout, floating action
 * buttons, a location card, a scrolling details area and an included title bar. It stores most of
 * these views as public final fields and registers the title bar as a contained binding. Mapping
 * the views and rebinding are left to a subclass.
 */
package app.databinding2;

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

import com.welnevo.app.components.PoiCardView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class PoiDetailsBaseBinding extends ViewDataBinding {

	/**
	 * Five arguments are not kept as fields: coordinatorLayout, innerConstraintLayout,
	 * locationCardView, nestedScrollContainer and poiTypeImageView. The other seventeen are stored
	 * under the same names.
	 */
	public PoiDetailsBaseBinding(Object bindingComponent, View root_, int localFieldCount,LinearLayout backgroundLayout, CoordinatorLayout coordinatorLayout, LinearLayout detailsContainer, ExtendedFloatingActionButton distanceButton, ExtendedFloatingActionButton favButton, ExtendedFloatingActionButton filterButton, ConstraintLayout rootLayout, ImageView headerImageView, ConstraintLayout innerConstraintLayout, TextView locationAddressTextView, ConstraintLayout locationCardLayout, CardView locationCardView, TextView locationNameTextView, MapView mapView, LinearLayout nestedScrollContainer, NestedScrollView nestedScrollView, PoiCardView poiCardView, ImageView poiTypeImageView, TextView routePlanButton, FrameLayout standardBottomSheet, TitleBarBaseBinding titleBar,RelativeLayout backdropLayout) {
		super(bindingComponent, root_, localFieldCount);
		this.backgroundLayout = backgroundLayout;
		this.detailsContainer = detailsContainer;
		this.distanceButton = distanceButton;
		this.favButton = favButton;
		this.filterButton = filterButton;
		this.rootLayout = rootLayout;
		this.headerImageView = headerImageView;
		this.locationAddressTextView = locationAddressTextView;
		this.locationCardLayout = locationCardLayout;
		this.locationNameTextView = locationNameTextView;
		this.mapView = mapView;
		this.nestedScrollView = nestedScrollView;
		this.poiCardView = poiCardView;
		this.routePlanButton = routePlanButton;
		this.standardBottomSheet = standardBottomSheet;
		this.titleBar = titleBar;
		// Registering the title bar makes this binding its container, so rebind requests from the
		// child are routed through this parent; a null title bar is skipped.
		if (titleBar != null) {
			setContainedBinding(titleBar);
		}
		// backdropLayout is assigned after registration; in PoiDetailsBinding it is the view under
		// which the included title bar is found.
		this.backdropLayout = backdropLayout;
	}

	public final LinearLayout backgroundLayout;
	public final LinearLayout detailsContainer;
	public final ExtendedFloatingActionButton distanceButton;
	public final ExtendedFloatingActionButton favButton;
	public final ExtendedFloatingActionButton filterButton;
	public final ConstraintLayout rootLayout;
	public final ImageView headerImageView;
	public final TextView locationAddressTextView;
	public final ConstraintLayout locationCardLayout;
	public final TextView locationNameTextView;
	public final MapView mapView;
	public final NestedScrollView nestedScrollView;
	public final PoiCardView poiCardView;
	public final TextView routePlanButton;
	public final FrameLayout standardBottomSheet;
	public final TitleBarBaseBinding titleBar;
	public final RelativeLayout backdropLayout;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports every variable as set without storing it.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
