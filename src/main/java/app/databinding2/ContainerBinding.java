/*
 * Holds the map screen's typed views for a subclass that maps the layout and hands each view to
 * the constructor. Every view is stored as given, with no null check and no linked include. This
 * class binds nothing itself: it reports every variable as handled and every field change as
 * ignored.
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

/**
 * Base for the main map screen (fragment_base_map): map, title group, options card, filter button
 * and the POI bottom sheet with its header image, POI card and details container.
 */
public abstract class ContainerBinding extends ViewDataBinding {

	/**
	 * Takes the sixteen views in the order MapPoiBinding passes them, which is the ids' alphabetical
	 * order.
	 */
	public ContainerBinding(Object bindingComponent, View root_, int localFieldCount, LinearLayout backgroundLayout, CoordinatorLayout coordinatorLayout, LinearLayout detailsContainer, ExtendedFloatingActionButton filterButton, ConstraintLayout rootLayout, ImageView headerImageView, MapView mapView, ImageView menuButton, LinearLayout nestedScrollContainer, NestedScrollView nestedScrollView, RelativeLayout optionsCardContainer, CardView optionsCardView, TextView optionsTv, PoiCardView poiCardView, FrameLayout standardBottomSheet, LinearLayout titleGroup) {
		// localFieldCount goes to ViewDataBinding as the number of observable-field slots to
		// reserve; root_ is the inflated view tree.
		super(bindingComponent, root_, localFieldCount);
		// Each argument goes to the field of the same name, so a subclass that swaps two arguments
		// of one type, such as two LinearLayouts, still compiles but leaves both fields on the
		// wrong views.
		this.backgroundLayout = backgroundLayout;
		this.coordinatorLayout = coordinatorLayout;
		this.detailsContainer = detailsContainer;
		this.filterButton = filterButton;
		this.rootLayout = rootLayout;
		this.headerImageView = headerImageView;
		this.mapView = mapView;
		this.menuButton = menuButton;
		this.nestedScrollContainer = nestedScrollContainer;
		this.nestedScrollView = nestedScrollView;
		this.optionsCardContainer = optionsCardContainer;
		this.optionsCardView = optionsCardView;
		this.optionsTv = optionsTv;
		this.poiCardView = poiCardView;
		this.standardBottomSheet = standardBottomSheet;
		this.titleGroup = titleGroup;
	}

	public final LinearLayout backgroundLayout;
	public final CoordinatorLayout coordinatorLayout;
	public final LinearLayout detailsContainer;
	public final ExtendedFloatingActionButton filterButton;
	public final ConstraintLayout rootLayout;
	public final ImageView headerImageView;
	public final MapView mapView;
	public final ImageView menuButton;
	public final LinearLayout nestedScrollContainer;
	public final NestedScrollView nestedScrollView;
	public final RelativeLayout optionsCardContainer;
	public final CardView optionsCardView;
	public final TextView optionsTv;
	/**
	 * The parameter type is the app's own PoiCardView, so the subclass must supply a view of that
	 * class in this position.
	 */
	public final PoiCardView poiCardView;
	public final FrameLayout standardBottomSheet;
	public final LinearLayout titleGroup;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any variable id without storing it, so no variable reaches these views.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed field change asks for a rebind.
		return false;
	}
}
