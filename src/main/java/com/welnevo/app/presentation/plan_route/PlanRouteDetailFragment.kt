/*
 * Shows a planned route on a Google map with a draggable bottom sheet that lists the points of
 * interest along it. onCreate gets PlanRouteViewModel and subscribes observer objects to its live
 * data. Each observer holds this fragment and calls back into its public fields and methods, as
 * the click listener does. onCreateView builds the view and onViewCreated wires it, creating the
 * MapView from any saved bundle and requesting the map asynchronously. While a binding exists, map
 * lifecycle callbacks are forwarded to the MapView; sheet state, scroll position and map state
 * survive recreation through the saved-state Bundle.
 */
package com.welnevo.app.presentation.plan_route

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.livedata.event.EventObserver
import app.nav.NavigationViewModel
import app.analytics.ScreenName
import app.databinding2.RouteMapBinding
import app.presentation.base.BackHandler
import app.presentation.base.Retryable
import app.presentation.base.BaseTransitionFragment
import app.planroute.CameraStateObserver
import app.planroute.LocationPermissionHandler
import app.planroute.MapReadyCallback
import app.planroute.MapsNavigationObserver
import app.planroute.PlanRouteNavigator
import app.planroute.PlanRouteViewModel
import app.planroute.PoiListObserver
import app.planroute.PoiUpdateObserver
import app.planroute.RoutePolylinesObserver
import app.planroute.RouteResultObserver
import app.planroute.SelectedRouteIndexObserver
import app.routes.recent.adapter.PoiListAdapter
import app.routes.recent.model.UiCustomPlace
import app.util.android.view.extensions.setGone
import app.util.android.view.extensions.setVisible
import com.welnevo.app.components.CustomButtonWithIcon
import com.welnevo.app.components.RouteEndPointsView
import com.welnevo.welnevo.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import javax.inject.Inject
import unnamed.FilterButtonObserver
import unnamed.PlanRouteObserver
import unnamed.RouteTextObserver

/**
 * BackHandler lets back presses collapse an expanded sheet before leaving. Retryable reloads the
 * route and its POIs.
 */
class PlanRouteDetailFragment : BaseTransitionFragment<PlanRouteViewModel, RouteMapBinding>(), BackHandler, Retryable {

    /**
     * Created in onCreateView and nulled in onDestroyView, so every map call after the view is
     * gone does nothing.
     */
    var mapView: MapView? = null
    /**
     * Read from saved state in onCreate and passed to mapView.onCreate. onSaveInstanceState reuses
     * it as the Bundle the MapView writes its state into.
     */
    var mapViewBundle: Bundle? = null
    /**
     * Null until assigned outside this file. Every use here goes through ?., so calls made before
     * the map is ready do nothing.
     */
    @JvmField var googleMap: GoogleMap? = null
    @JvmField var originPlace: UiCustomPlace? = null
    @JvmField var destinationPlace: UiCustomPlace? = null
    @JvmField var selectedRouteIndex: Int? = null
    var hasLocationPermission = false
    /**
     * Captured in onPause, written out in onSaveInstanceState and read back in onCreate. Null
     * gives the collapsed layout in setupBottomSheetCallback.
     */
    var lastBottomSheetState: Int? = null
    @JvmField var scrollView: NestedScrollView? = null
    /**
     * Updated by the scroll listener only while the fragment is resumed, then saved with the
     * instance state.
     */
    @JvmField var lastScrollPosition: Int? = null
    /**
     * Created once in onViewCreated and kept across view recreation.
     */
    @JvmField var handler: Handler? = null
    /**
     * Built on the first setupBottomSheetCallback call; later calls add this same object to the
     * behavior again.
     */
    var bottomSheetCallback: BottomSheetCallback? = null
    /**
     * Previous slide offset, so the expanded-screen event is tracked only when the offset first
     * reaches 1.
     */
    var lastSlideOffset: Float = 0f

    /** Set once a saved camera state has been applied to the map, so route drawing keeps it. */
    @JvmField var cameraRestored = false

    /** The POI whose alert waits on the background location permission, and its name. */
    @JvmField var poiId: String? = null
    @JvmField var poiName: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var planRouteDetailRouting: PlanRouteNavigator

    @get:JvmName("viewModelProperty")
    lateinit var viewModel: PlanRouteViewModel

    lateinit var backButton: ImageButton
    lateinit var recyclerView: RecyclerView
    lateinit var checkPoisButton: CustomButtonWithIcon
    lateinit var checkMapButton: CustomButtonWithIcon
    lateinit var navigateAppButton: CustomButtonWithIcon
    lateinit var routeEndPointsView: RouteEndPointsView
    /**
     * Nulled in onDestroyView, so sheet calls that arrive after the view is gone do nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    @JvmField var adapter: PoiListAdapter? = null
    /**
     * Cleared together with the map when the route is reversed, so stale markers do not stay in
     * the list.
     */
    @JvmField var markers = mutableListOf<Marker>()
    @JvmField var boundsBuilder = LatLngBounds.Builder()
    var lastTitle = ""
    var lastSubtitle = ""

    override fun getLayoutRes(): Int {
        return R.layout.fragment_plan_route_detail
    }

    override fun getRouting(): NavigationViewModel {
        return planRouteDetailRouting
    }

    /**
     * Returns null once the binding is gone, so the transition never touches a destroyed view.
     */
    override fun getTriggerView(): View? {
        return if (hasBinding()) {
            binding.titleBar.root
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // -1 marks a missing key: the sheet state constants and scroll offsets stored here are
            // never -1. For example, a saved STATE_EXPANDED (3) is restored as 3, while a missing
            // key leaves the field null.
            val lastBottomSheetStateSaved = savedInstanceState.getInt(LAST_BOTTOM_SHEET_STATE_KEY, -1)
            if (lastBottomSheetStateSaved != -1) {
                lastBottomSheetState = lastBottomSheetStateSaved
            }

            val lastScrollPositionSaved = savedInstanceState.getInt(LAST_SCROLL_POSITION_KEY, -1)
            if (lastScrollPositionSaved != -1) {
                lastScrollPosition = lastScrollPositionSaved
            }

            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        // Observers take the fragment itself as lifecycle owner, so they are registered once per
        // fragment instance, not once per view.
        viewModel = createViewModel()
        // Origin and destination share one observer class, told apart by the index 0 or 1.
        // RouteTextObserver and FilterButtonObserver are split the same way.
        viewModel.originLiveData.observe(this, PlanRouteObserver(0, this))
        viewModel.destinationLiveData.observe(this, PlanRouteObserver(1, this))
        viewModel.selectedRouteIndexLiveData.observe(this, SelectedRouteIndexObserver(this))
        viewModel.mapCameraStateLiveData.observe(this, CameraStateObserver(this))
        viewModel.routeItemsLiveData.observe(this, RoutePolylinesObserver(this))
        viewModel.summaryLiveData.observe(this, RouteTextObserver(0, this))
        viewModel.distanceTextLiveData.observe(this, RouteTextObserver(1, this))
        viewModel.forbiddenWordsLiveData.observe(this, PoiListObserver(this))
        viewModel.routeSelectionLiveData.observe(this, MapsNavigationObserver(this))
        viewModel.loadingLiveData.observe(this, FilterButtonObserver(0, this))
        viewModel.alertEvents.observe(this, RouteResultObserver(this))
        viewModel.progressEvents.observe(this, FilterButtonObserver(1, this))
        viewModel.poiPlaceLiveData.observe(this, PoiUpdateObserver(this))
        viewModel.errorEventLiveData.observe(this, EventObserver(LocationPermissionHandler(this)))

        // Only when the fragment is recreated from saved state and the route already has POIs is
        // the geofence service started again.
        if (savedInstanceState != null) {
            if (viewModel.getPoisInRouteUseCase.getPois().isNotEmpty()) {
                viewModel.geoFenceClient.startService()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The code reads binding straight after this call, so it relies on the base class creating
        // the binding here.
        super.onCreateView(inflater, container, savedInstanceState)

        // Tracked on every view creation, including returns from the back stack.
        eventTracking.trackScreen(ScreenName.ROUTE_DETAIL_SCREEN)

        binding.lifecycleOwner = this

        binding.titleBar.screenTitle.text = getString(R.string.plan_route)

        // Assign the views to the class variables
        backButton = binding.titleBar.backButton
        recyclerView = binding.routePoisList
        checkPoisButton = binding.checkRoutePoisButton
        checkMapButton = binding.checkMapButton
        navigateAppButton = binding.goToNavigateAppButton
        routeEndPointsView = binding.routeEndPointsView

        // Set up the bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.mapContainer)

        mapView = binding.mapView
        scrollView = binding.scrollView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each clickable view gets a ClickListener with an action code that onClick dispatches on.
        backButton.setOnClickListener(ClickListener(0))
        checkPoisButton.setOnClickListener(ClickListener(1))
        checkMapButton.setOnClickListener(ClickListener(2))
        navigateAppButton.setOnClickListener(ClickListener(3))
        routeEndPointsView.revertRouteButton.setOnClickListener(ClickListener(4))

        // With no context attached, neither the adapter nor the divider is set up.
        context?.let { ctx ->
            adapter = PoiListAdapter(ctx)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)

            ContextCompat.getDrawable(ctx, R.drawable.custom_divider)?.let {
                // The inset shifts each divider's start by the divider_left_margin dimension,
                // leaving its right edge flush.
                val inset = resources.getDimensionPixelSize(R.dimen.divider_left_margin)
                val inDrawable: Drawable = InsetDrawable(it, inset, 0, 0, 0)

                val dividerItemDecoration = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(inDrawable)
                }

                recyclerView.addItemDecoration(dividerItemDecoration)
            }

        }

        scrollView?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Scroll events while not resumed, such as those during restore or pause, are
                // ignored so they cannot overwrite the saved position.
                if (isResumed) {
                    lastScrollPosition = scrollY
                }
            }
        })

        binding.filterButton.setOnClickListener(ClickListener(5))

        if (handler == null) {
            handler = Handler()
        }

        binding.infoContainer.setOnClickListener(ClickListener(6))

        // Applies the layout for the restored sheet state before the first slide event arrives.
        setupBottomSheetCallback()

        // Necessary call for the MapView object
        mapView?.onCreate(mapViewBundle)
        // Set up the callback for when the map is ready
        mapView?.getMapAsync(MapReadyCallback(this))
        // The provider returns the same fragment-scoped instance, so this also reassigns
        // viewModel. postValue delivers the filter flag to the observer asynchronously on the main
        // thread.
        val vm = createViewModel()
        vm.loadingLiveData.postValue(vm.poiFilterUseCase.hasActiveFilter())
    }

    /**
     * Acts only from the expanded state. The content scrolls to the top first, so the sheet starts
     * at the top the next time it opens.
     */
    fun collapseBottomSheet() {
        // Collapse the bottom sheet
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {

            binding.scrollView.scrollTo(0, 0)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.anchor.rotation = 0f
        }
    }

    /**
     * Acts only from the collapsed state; dragging or settling states are left alone.
     */
    private fun expandBottomSheet() {
        bottomSheetBehavior?.let { bottomSheet ->
            if (bottomSheet.state == BottomSheetBehavior.STATE_COLLAPSED) {
                // Expand the bottom sheet
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                binding.anchor.rotation = 180f
            }
        }
    }

    /**
     * The callback is passed to requestPermissionsIfNeeded, which decides when it runs.
     */
    fun requestBackgroundLocationPermission(onAccepted: () -> Unit) {
        requestPermissionsIfNeeded(arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"), onAccepted)
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call, so
     * repeated calls share state.
     */
    override fun createViewModel(): PlanRouteViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory)[PlanRouteViewModel::class.java]
        return viewModel
    }

    /**
     * Called from onViewCreated and again from onResume.
     */
    fun setupBottomSheetCallback() {
        if (bottomSheetCallback == null) {
            bottomSheetCallback = object : BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (isResumed) {
                        // Track the screen once the sheet becomes fully expanded
                        if (slideOffset == 1f && lastSlideOffset != slideOffset) {
                            eventTracking.trackScreen(ScreenName.ROUTE_INTEREST_POINTS_SCREEN)
                        }
                        lastSlideOffset = slideOffset
                        updateViewsForOffset(slideOffset)
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {}
            }
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback!!)
        } else if (bottomSheetCallback is BottomSheetCallback) {
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback!! as BottomSheetCallback)
        }

        // save and restore when rotate if needed
        if (lastBottomSheetState == null || lastBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            updateViewsForOffset(0f)
        } else {
            updateViewsForOffset(1f)
        }
    }

    /**
     * Enabled only if coarse or fine location is granted. The map throws SecurityException when
     * the layer is enabled without either permission.
     */
    fun updateMyLocation() {
        googleMap?.let {
            val ctx = context
            it.isMyLocationEnabled = ctx != null &&
                (ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION") ==
                    PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") ==
                    PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Buttons fade by the square of the offset. For example, 0.5 gives alpha 0.25: the title bar,
     * POI button and filter button sit at 0.75, and the map and navigate buttons at 0.25.
     */
    fun updateViewsForOffset(slideOffset: Float) {
        // Alpha squared is used here to have a smoother transition
        val alpha = slideOffset * slideOffset

        binding.titleBar.root.alpha = 1 - alpha
        binding.checkRoutePoisButton.alpha = 1 - alpha
        binding.checkMapButton.alpha = alpha
        binding.goToNavigateAppButton.alpha = alpha
        binding.filterButton.alpha = 1 - alpha

        when {
            // Exact 0 and 1 come first, so the range branch below only ever sees offsets from 0.5
            // up to, but not including, 1.
            slideOffset == 0f -> {
                // Fully collapsed, set visibilities
                binding.titleBar.root.setVisible()
                binding.checkRoutePoisButton.setVisible()
                binding.checkMapButton.setGone()
                binding.goToNavigateAppButton.setGone()
                binding.filterButton.setVisible()
                // Collapsed Image
                binding.anchor.rotation = 0f
            }

            slideOffset == 1f -> {
                // Fully expanded, set visibilities
                binding.titleBar.root.setGone()
                binding.checkRoutePoisButton.setGone()
                binding.checkMapButton.setVisible()
                binding.goToNavigateAppButton.setVisible()
                binding.filterButton.setGone()
                // Expanded image
                binding.anchor.rotation = 180f
            }

            // Only shows the map and navigate buttons. The title bar, POI and filter buttons keep
            // their visibility and just fade by alpha.
            slideOffset >= 0.5f && slideOffset <= 1f -> {
                // Between mid-expanded and expanded, adjust visibilities
                binding.checkMapButton.setVisible()
                binding.goToNavigateAppButton.setVisible()
            }

            else -> {
                // Default case, ensure important views are visible
                binding.titleBar.root.setVisible()
                binding.checkRoutePoisButton.setVisible()
                binding.checkMapButton.setGone()
                binding.goToNavigateAppButton.setGone()
                binding.filterButton.setVisible()
            }
        }
    }

    override fun retry() {
        viewModel.loadRouteAndPois()
    }

    /**
     * Left empty, so the base class does no extra cleanup when the binding is destroyed.
     */
    override fun onDestroyBinding() {}

    override fun onDestroyView() {
        // The MapView is destroyed before super.onDestroyView, while the binding still exists.
        if (hasBinding()) {
            mapView?.removeAllViews()
            mapView?.onDestroy()
            mapView = null
        }
        // Clean up each component of the fragment to free up resources
        bottomSheetBehavior = null
        scrollView = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (hasBinding()) {
            mapView?.onLowMemory()
        }
    }

    override fun onPause() {
        super.onPause()
        // Recorded before the map pauses, so onSaveInstanceState can store it afterwards.
        lastBottomSheetState = bottomSheetBehavior?.state
        if (hasBinding()) {
            mapView?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasBinding()) {
            // Restore the state of the bottom sheet
            setupBottomSheetCallback()
            mapView?.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null fields are not written, so onCreate falls back to its -1 default for them.
        lastBottomSheetState?.let { outState.putInt(LAST_BOTTOM_SHEET_STATE_KEY, it) }
        lastScrollPosition?.let { outState.putInt(LAST_SCROLL_POSITION_KEY, it) }

        if (hasBinding()) {
            // Create a new Bundle "mapViewBundle" if necessary
            var mapViewBundle = mapViewBundle
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
                this.mapViewBundle = mapViewBundle
            }
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)

            // Call the onSaveInstanceState() method of the MapView
            mapView?.onSaveInstanceState(mapViewBundle)
        }
    }

    override fun onStart() {
        super.onStart()
        if (hasBinding()) {
            mapView?.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (hasBinding()) {
            mapView?.onStop()
        }
    }

    override fun handleBack(): Boolean {
        // An expanded sheet absorbs the back press by collapsing. Otherwise the base
        // handleBackPress decides.
        return if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet()
            true
        } else {
            handleBackPress()
        }
    }

    /**
     * Action codes: 0 back, 1 expand, 2 collapse, 3 open maps navigation, 4 reverse the route, 5
     * open POI filters, 6 toggle the sheet.
     */
    inner class ClickListener(private val action: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {

                0 -> handleBackPress()
                1 -> expandBottomSheet()

                2 -> collapseBottomSheet()

                3 -> {
                    viewModel.goToMaps()
                }

                4 -> {
                    // Old drawings and markers are removed before the reload so that the reversed
                    // route is not drawn over them.
                    clearGoogleMap()
                    markers.clear()
                    viewModel.clearCacheAndReloadRoute()
                }

                5 -> {
                    viewModel.planRouteDetailRouting.navigate(
                        ActionOnlyNavDirections(R.id.action_global_to_poiFiltersFragment)
                    )
                }

                6 -> {
                    // Toggles only between collapsed and expanded; taps during dragging or
                    // settling are ignored.
                    if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        expandBottomSheet()
                    } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        collapseBottomSheet()
                    }
                }
            }
        }
    }

    /** Progress shown while the route's POIs load (FilterButtonObserver, kind 1). */
    fun showLoading() {
        showProgressIndicator()
    }

    /**
     * Counterpart of showLoading: dismisses the same progress indicator.
     */
    fun hideLoading() {
        dismissProgressIndicator()
    }

    /**
     * Does nothing until the map has been assigned.
     */
    private fun clearGoogleMap() {
        googleMap?.clear()
    }

    companion object {
        /**
         * Fully qualified keys keep these entries from clashing with others in the shared
         * saved-state Bundle.
         */
        private const val MAP_VIEW_BUNDLE_KEY =
            "com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment.MAP_VIEW_BUNDLE_KEY"
        private const val LAST_BOTTOM_SHEET_STATE_KEY =
            "com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment.LAST_BOTTOM_SHEET_STATE_KEY"
        private const val LAST_SCROLL_POSITION_KEY =
            "com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment.LAST_SCROLL_POSITION_KEY"

        /** Entry points for the observers and listeners that hold only a reference to the fragment. */
        @JvmStatic
        fun getViewModel(fragment: PlanRouteDetailFragment): PlanRouteViewModel = fragment.viewModel

        /**
         * Reads binding directly, without the hasBinding check the lifecycle methods use.
         */
        @JvmStatic
        fun getBinding(fragment: PlanRouteDetailFragment): RouteMapBinding = fragment.binding

        @JvmStatic
        fun bindingOf(fragment: PlanRouteDetailFragment): RouteMapBinding = fragment.binding
    }
}
