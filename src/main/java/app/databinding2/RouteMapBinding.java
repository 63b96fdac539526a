package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.components.CustomButtonWithIcon;
import com.welnevo.app.components.RouteEndPointsView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class RouteMapBinding extends ViewDataBinding {

    @NonNull
    public final CustomButtonWithIcon checkRoutePoisButton;
    @NonNull
    public final ExtendedFloatingActionButton filterButton;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final RelativeLayout mapControls;
    @NonNull
    public final MapView mapView;
    @Nullable
    public final TitleBarBaseBinding titleBar;
    @Nullable
    public final RelativeLayout bottomPanel;
    @NonNull
    public final CustomButtonWithIcon goToNavigateAppButton;
    @NonNull
    public final ImageView anchor;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final TextView streetName;
    @NonNull
    public final TextView routeDistance;
    @NonNull
    public final CustomButtonWithIcon checkMapButton;
    @NonNull
    public final RouteEndPointsView routeEndPointsView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView routePoisList;

    public RouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView routeImage, CustomButtonWithIcon startRouteButton,
                            CustomButtonWithIcon endRouteButton,
                            CoordinatorLayout infoBottomSheet,
                            ExtendedFloatingActionButton floatingActionButton,
                            RelativeLayout mapControls, CustomButtonWithIcon refreshButton,
                            MapView mapView, ConstraintLayout titleBarLayout,
                            TextView routeTitle, RouteEndPointsView routeEndPoints,
                            RecyclerView stationsList, NestedScrollView bottomSheet,
                            FrameLayout mapContainer, LinearLayout goBackIcon,
                            TextView routeSubtitle,
                            LinearLayout infoContainer,
                            TitleBarBaseBinding titleBar,
                            RelativeLayout bottomPanel) {
        super(_bindingComponent, _root, _localFieldCount);

        this.anchor = routeImage;
        this.checkMapButton = startRouteButton;
        this.checkRoutePoisButton = endRouteButton;
        this.filterButton = floatingActionButton;
        this.mapControls = mapControls;
        this.goToNavigateAppButton = refreshButton;
        this.mapView = mapView;
        this.routeDistance = routeTitle;
        this.routeEndPointsView = routeEndPoints;
        this.routePoisList = stationsList;
        this.scrollView = bottomSheet;
        this.mapContainer = mapContainer;
        this.streetName = routeSubtitle;
        this.infoContainer = infoContainer;
        this.titleBar = titleBar;
        if (this.titleBar != null) {
            // link the included binding back to this one
            this.setContainedBinding(titleBar);
        }
        this.bottomPanel = bottomPanel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
