/*
 * Binds the route planning layout: a map view, a filter button, and a bottom sheet holding a route
 * end-points view, route options, distance and street texts, three icon buttons and the
 * routePoisList RecyclerView. Unlike the other bindings, the included floating title bar lives
 * inside slot 1, a RelativeLayout, rather than the root, and its binding takes slot 2. The private
 * constructor casts the 19 slots and passes them in the parent's parameter order, then resets
 * tags, registers itself on the root and invalidates. Rebind work is delegated entirely to the
 * title bar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.components.CustomButtonWithIcon;
import com.welnevo.app.components.RouteEndPointsView;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class RoutePlanBinding extends RouteMapBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // The first argument, 1, is the slot of the view containing the include. mapBindings
        // therefore looks for view_modal_navigable_floating_title_bar under the RelativeLayout at
        // slot 1 and stores its binding at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(
            1, new String[] {"view_modal_navigable_floating_title_bar"},
            new int[] {2}, new int[] {R.layout.view_modal_navigable_floating_title_bar});
        // Ids map to slots 3 through 18, so the array needs 19 entries; R.id.routePoisList at slot
        // 18 is the RecyclerView passed twelfth.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mapView, 3);
        viewIds.put(R.id.filterButton, 4);
        viewIds.put(R.id.coordinatorLayout, 5);
        viewIds.put(R.id.standardBottomSheet, 6);
        viewIds.put(R.id.routePoisScroll, 7);
        viewIds.put(R.id.standardBottomSheetContainer, 8);
        viewIds.put(R.id.tabBottomSheetLayout, 9);
        viewIds.put(R.id.anchor, 10);
        viewIds.put(R.id.routeEndPointsView, 11);
        viewIds.put(R.id.optionsContainer, 12);
        viewIds.put(R.id.streetName, 13);
        viewIds.put(R.id.routeDistance, 14);
        viewIds.put(R.id.checkRoutePoisButton, 15);
        viewIds.put(R.id.checkMapButton, 16);
        viewIds.put(R.id.goToNavigateAppButton, 17);
        viewIds.put(R.id.routePoisList, 18);
    }

    public RoutePlanBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    private RoutePlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Both RelativeLayouts, slots 0 and 1, are passed: the root sixth, and the title bar's
      // container last, after the TitleBarBaseBinding from slot 2.
      super(bindingComponent, root, 1,
            (ImageView) bindings[10],
            (CustomButtonWithIcon) bindings[16],
            (CustomButtonWithIcon) bindings[15],
            (CoordinatorLayout) bindings[5],
            (ExtendedFloatingActionButton) bindings[4]
            ,(RelativeLayout) bindings[0]
            , (CustomButtonWithIcon) bindings[17]
            , (MapView) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[14]
            , (RouteEndPointsView) bindings[11]
            , (RecyclerView) bindings[18]
            , (NestedScrollView) bindings[7]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[9]
            , (TitleBarBaseBinding) bindings[2]
            ,(RelativeLayout) bindings[1]
            );
      // Resets the tags on the parent's mapControls and bottomPanel views, one call per view,
      // after mapBindings has run.
      this.mapControls.setTag(null);
      this.bottomPanel.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Runs after the field initializer and narrows dirtyFlags from all ones to 0x4; the title
      // bar is invalidated as well.
      invalidateAll();
    }
    @Override
    public void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0L;
      }
      // The title bar is the only child binding, so executing it is the whole pass once the local
      // bits are cleared.
      executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
      // Local lock first, then the title bar outside the lock; either one pending is enough to
      // return true.
      synchronized(this) {
          if (dirtyFlags != 0) {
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
      synchronized(this) {
          dirtyFlags = 0x4L;
      }
      titleBar.invalidateAll();
      requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The parent receives the owner before the title bar, so both end up following the same
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
