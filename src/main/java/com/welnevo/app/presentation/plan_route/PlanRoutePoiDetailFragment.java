/*
 * Shows the detail sheet for a point of interest during route planning. In onCreate it connects
 * the view model's route, alert, alert-event and progress streams to helper observer classes, and
 * onDelayedStart starts the route fetch. The boolean navigation argument navigationFromAlert, read
 * through argsLazy, changes several steps. When it is set, the screen hides the back control,
 * removes the current route POI on first creation, and leaves with a downward slide. onViewCreated
 * enlarges the POI card so opening hours and phone fit. onResume moves to the add-to-favorite
 * screen once a pending login request has completed. Static accessors give the helper classes
 * access to the binding, the view model, permission requests and alerts.
 */
package com.welnevo.app.presentation.plan_route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;

import app.alert.content.AlertContent;
import app.databinding2.PoiBottomSheetBaseBinding;
import app.livedata.event.EventObserver;
import app.nav.NavigationViewModel;
import app.planroute.BackgroundLocationPermissionHandler;
import app.planroute.PlanRouteMapBehavior;
import app.planroute.PlanRoutePoiDetailViewModel;
import app.planroute.PoiCardPayClickListener;
import app.planroute.PoiDetailBinder;
import app.planroute.PoiDetailClickListener;
import app.planroute.PoiDetailFragmentArgs;
import app.planroute.PoiDetailObserver;
import app.planroute.ProgressObserver;
import app.planroute.RouteResultHandler;
import app.presentation.base.BaseTransitionFragment;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.transition.Transition;

public class PlanRoutePoiDetailFragment extends BaseTransitionFragment<PlanRoutePoiDetailViewModel, PoiBottomSheetBaseBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_plan_route_poi_detail;
    }

    public PlanRoutePoiDetailViewModel viewModel;
    public int selectedTabPosition;

    public ViewModelProvider.Factory viewModelFactory;
    public PlanRouteMapBehavior planRoutePoiDetailRouting;
    /**
     * Reads PoiDetailFragmentArgs from the fragment arguments on the first getValue. The
     * ArgumentsProvider throws if the fragment has no arguments, so every isFromPlanRoute call
     * needs navigation arguments to be present.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PoiDetailFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public PlanRoutePoiDetailViewModel initViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same view model. The factory must be assigned before onCreate, which is the first
        // caller.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(PlanRoutePoiDetailViewModel.class);
        return viewModel;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public NavigationViewModel getRouting() {
        return planRoutePoiDetailRouting;
    }

    @Override
    public Transition createExitTransition() {
        // From an alert, the screen leaves with the same downward slide used for going back;
        // otherwise it keeps the base exit transition.
        return isFromPlanRoute() ? createReturnTransition() : super.createExitTransition();
    }

    @Override
    public View getTriggerView() {
        return getBinding().headerBinding.backButton;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Accessors for the listener and observer classes of this screen.
    public static final boolean isFragmentActive(PlanRoutePoiDetailFragment fragment) {
        return fragment.isAdded();
    }

    public static final PoiBottomSheetBaseBinding getFragmentBinding(PlanRoutePoiDetailFragment fragment) {
        return fragment.getBinding();
    }

    public static final PlanRoutePoiDetailViewModel getViewModel(PlanRoutePoiDetailFragment fragment) {
        return fragment.viewModel;
    }

    public static final void requestBackgroundLocationPermission(PlanRoutePoiDetailFragment fragment, Function0 onAccepted) {
        if (fragment == null) {
            throw null;
        }
        // Requests only the background location permission and passes onAccepted through to the
        // base class's permission helper.
        fragment.requestPermissionsIfNeeded(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, onAccepted);
    }

    public static final void requestLocationPermission(PlanRoutePoiDetailFragment fragment, Function0 onAccepted) {
        fragment.requestLocationPermission(onAccepted);
    }

    public static final void showErrorMessage(PlanRoutePoiDetailFragment fragment, AlertContent alert) {
        fragment.showAlert(alert);
    }

    @Override
    public void hideKeyboardAndGoBack() {
        // The return transition is set before the view model is asked to navigate, so the leaving
        // animation is already in place.
        setReturnTransition(createReturnTransition());
        // This returns the already scoped view model, not a new one.
        PlanRoutePoiDetailViewModel detailViewModel = initViewModel();
        // From an alert, the view model decides whether back is possible. Otherwise it closes.
        if (isFromPlanRoute()) {
            detailViewModel.canGoBack();
        } else {
            detailViewModel.close();
        }
    }

    public static final void reloadPois(PlanRoutePoiDetailFragment fragment) {
        // Delegates to the view model's close, the same call hideKeyboardAndGoBack makes when the
        // screen was not opened from an alert.
        fragment.viewModel.close();
    }

    public static final void goBack(PlanRoutePoiDetailFragment fragment) {
        fragment.goBack();
    }

    /**
     * The slide used when the screen leaves downwards, as BaseTransitionFragment builds it for
     * hideKeyboardAndGoBack.
     */
    public final Transition createReturnTransition() {
        // Slides out toward the bottom edge at a constant speed over 250 ms, with no start delay.
        Transition slide = new androidx.transition.Slide(android.view.Gravity.BOTTOM);
        slide.setInterpolator(new android.view.animation.LinearInterpolator());
        slide.setDuration(250L);
        slide.setStartDelay(0L);
        return slide;
    }

    public final boolean isFromPlanRoute() {
        // Each call goes through argsLazy, so it depends on the arguments being readable.
        return ((PoiDetailFragmentArgs) argsLazy.getValue()).getNavigationFromAlert();
    }

    @Override
    public void onDelayedStart() {
        PlanRoutePoiDetailViewModel detailViewModel = viewModel;
        // Progress is shown before the fetch; the RouteResultHandler holds the view model so the
        // result can be delivered back to it.
        detailViewModel.showProgress();
        detailViewModel.fetchPoiRoute(new RouteResultHandler(detailViewModel));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // The observers are tied to the fragment's lifecycle and registered in onCreate, so each
        // fragment instance adds them once.
        viewModel.routeLiveData.observe(this, new PoiDetailBinder<>(this));
        viewModel.alertLiveData.observe(this, new EventObserver<>(new BackgroundLocationPermissionHandler(this)));
        viewModel.alertEvents.observe(this, new PoiDetailObserver<>(this));
        viewModel.progressEvents.observe(this, new ProgressObserver<>(this));
        // Opening from an alert consumes the current route POI. This runs only on the first
        // onCreate, not when the fragment is recreated.
        if (isFromPlanRoute() && savedInstanceState == null) {
            PlanRoutePoiDetailViewModel detailViewModel = viewModel;
            // Example: if the current POI has id "a", it is removed from the route list and its
            // geofence is removed; if no POIs remain, the route is finished. A null POI or null id
            // leaves the route unchanged.
            Poi poi = detailViewModel.getPoisInRouteUseCase.getCurrentPoi();
            if (poi != null) {
                String id = poi.getId();
                if (id != null) {
                    detailViewModel.getPoisInRouteUseCase.removePoi(id);
                    detailViewModel.geoFenceClient.removeGeoFence(id);
                    if (detailViewModel.getPoisInRouteUseCase.getPois().isEmpty()) {
                        detailViewModel.finishRoute();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getBinding();
        // Makes the binding's LiveData expressions follow this fragment's lifecycle.
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From an alert, the back container is gone and no back listener is attached.
        if (isFromPlanRoute()) {
            LinearLayout backButtonContainer = getBinding().headerBinding.backButtonContainer;
            backButtonContainer.setVisibility(View.GONE);
        } else {
            getBinding().headerBinding.backButton.setOnClickListener(new PoiDetailClickListener(this));
        }

        // Opening hours and phone are made visible. They need the extra height added below.
        getBinding().poiCardView.getPoiOpenHoursTextView().setVisibility(View.VISIBLE);
        getBinding().poiCardView.getPoiPhoneTextView().setVisibility(View.VISIBLE);

        // The same extra height is added to the card, its root and its inner layout. For example,
        // a base of 200 px plus 60 px gives 260; the int cast drops any fraction.
        float expandedHeightDiff = getResources().getDimension(R.dimen.poi_card_expansion_size);

        ViewGroup poiCardView = getBinding().poiCardView;
        ViewGroup.LayoutParams cardViewLayoutParams = poiCardView.getLayoutParams();
        // This check passes for any non-null params, so only a null value skips the resize.
        if (cardViewLayoutParams instanceof ViewGroup.LayoutParams) {
            cardViewLayoutParams.height = (int) (getResources().getDimension(R.dimen.poi_card_height) + expandedHeightDiff);
            getBinding().poiCardView.setLayoutParams(cardViewLayoutParams);
        }

        ViewGroup.LayoutParams poiCardRootLayoutParams = getBinding().poiCardView.getPoiCardRoot().getLayoutParams();
        // The root height changes only when it sits in a ConstraintLayout; with other params it
        // keeps its layout height.
        if (poiCardRootLayoutParams instanceof ConstraintLayout.LayoutParams) {
            poiCardRootLayoutParams.height = (int) (getResources().getDimension(R.dimen.poi_card_height) + expandedHeightDiff);
            getBinding().poiCardView.getPoiCardRoot().setLayoutParams(poiCardRootLayoutParams);
        }

        ViewGroup.LayoutParams innerCardViewLayoutParams = getBinding().poiCardView.getInnerConstraintLayout().getLayoutParams();
        // The inner layout is resized only when its params are FrameLayout params.
        if (innerCardViewLayoutParams instanceof FrameLayout.LayoutParams) {
            innerCardViewLayoutParams.height = (int) (getResources().getDimension(R.dimen.poi_inner_card_view_height) + expandedHeightDiff);
            getBinding().poiCardView.getInnerConstraintLayout().setLayoutParams(innerCardViewLayoutParams);
        }

        getBinding().poiCardView.setOnPayClickedListener(new PoiCardPayClickListener(this));

        if (savedInstanceState != null) {
            // Uses the same key as onSaveInstanceState and falls back to 0 when nothing was saved.
            selectedTabPosition = savedInstanceState.getInt("SELECTED_TAB_POSITION_KEY", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PlanRoutePoiDetailViewModel vm = viewModel;
        Integer requestCode = vm.sessionUseCase.getLoginRequest();
        // Acts only when the pending login request code is 100 and a user id now exists, which
        // means the login has completed.
        if (requestCode != null
                && requestCode.intValue() == 100
                && vm.currentUserId() != null) {
            // The request is cleared before navigating so a later onResume does not open the
            // favorite screen again.
            vm.sessionUseCase.loginRequest.setValue(null);
            NavigationViewModel navigation = vm.planRoutePoiDetailRouting;
            if (navigation == null) {
                // A missing routing object throws a NullPointerException here instead of
                // navigating.
                throw null;
            }
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_planRoutePoiDetailFragment_to_addToFavoriteFragment);
            navigation.navigate(action);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab position is saved only while a binding exists; otherwise a restore falls back to
        // 0.
        if (hasBinding()) {
            outState.putInt("SELECTED_TAB_POSITION_KEY", selectedTabPosition);
        }
    }

}
