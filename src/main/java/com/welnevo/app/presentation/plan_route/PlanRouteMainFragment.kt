/*
 * Runs the route-planning screen. It builds PlanRouteMainViewModel from the injected factory,
 * subscribes observers to the view model's live data and event streams, and wires the action
 * button to submitRoute. submitRoute reads the origin, the destination and the reverted flag from
 * the child RouteSelectorFragment. It then fetches a route, asks for the device location to fill
 * the missing end, or aborts with an error. A flag in placesLocalDataSource links the two halves:
 * submitRoute sets it after starting a fetch, and onViewCreated consumes it to republish the last
 * place. In onStart the child's recent-routes adapter receives routeListener, which forwards row
 * actions by id to the view model.
 */
package com.welnevo.app.presentation.plan_route

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics.ErrorType
import app.analytics.ScreenName
import app.analytics.TrackingTarget
import app.databinding2.ContentBaseBinding
import app.alert.content.AlertContent
import app.presentation.base.BaseTransitionFragment
import app.presentation.base.PresentationResult as Result
import app.planroute.DestinationObserver
import app.planroute.ExternalMapsObserver
import app.planroute.ForbiddenWordsObserver
import app.planroute.PlanRouteMainBehavior
import app.planroute.PlanRouteMainViewModel
import app.planroute.PlanRouteResultHandler
import app.planroute.PoiActionListener
import app.planroute.RecentRoutesObserver
import app.planroute.RouteSelectionObserver
import app.nav.NavigationViewModel
import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment
import com.welnevo.welnevo.R
import javax.inject.Inject
import unnamed.LocationResultHandler
import unnamed.RouteSelectorObserver

class PlanRouteMainFragment : BaseTransitionFragment<PlanRouteMainViewModel, ContentBaseBinding>() {

    /**
     * createViewModel reads this factory from onCreate, so it must already be injected by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var planRouteMainRouting: PlanRouteMainBehavior

    /**
     * Only createViewModel sets this. onCreate calls that first, so every later callback and
     * companion function can read it.
     */
    private lateinit var viewModel: PlanRouteMainViewModel

    /**
     * Holds a value only between onCreateView and onDestroyView, so the click wiring reaches it
     * through a safe call.
     */
    private var routeButton: Button? = null

    /**
     * Gives the base class the injected PlanRouteMainBehavior as its navigation view model.
     */
    override fun getRouting(): NavigationViewModel? {
        return planRouteMainRouting
    }

    override fun getTriggerView(): View? {
        return binding.titleBar.closeButton
    }

    override fun onDestroyBinding() {
        // No-op
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_plan_route_main
    }

    /**
     * Always reports the back press as handled, after hiding the keyboard and navigating back.
     */
    override fun handleBack(): Boolean {
        hideKeyboardAndGoBack()
        return true
    }

    /**
     * Recent routes are requested on the base class's delayed start, and RecentRoutesObserver
     * receives the result.
     */
    override fun onDelayedStart() {
        viewModel.fetchRecentRoutes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before the observers below subscribe to its streams.
        createViewModel()
        // Every observer uses the fragment itself as lifecycle owner, so it stays subscribed
        // across view recreation until the fragment is destroyed. RouteSelectorObserver is
        // registered twice with different first arguments: once on hasRoutesLiveData and once on
        // progressEvents.
        viewModel.placeNamesLiveData.observe(this, ForbiddenWordsObserver(this))
        viewModel.routesLiveData.observe(this, RecentRoutesObserver(this))
        viewModel.hasRoutesLiveData.observe(this, RouteSelectorObserver(0, this))
        viewModel.routeDetailLiveData.observe(this, ExternalMapsObserver(this))
        viewModel.selectedPlaceLiveData.observe(this, DestinationObserver(this))
        viewModel.alertEvents.observe(this, RouteSelectionObserver(this))
        viewModel.progressEvents.observe(this, RouteSelectorObserver(1, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This runs on every view creation, so coming back from the back stack tracks the screen
        // again.
        eventTracking.trackScreen(ScreenName.ROUTE_PLANNING_SCREEN)
        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        routeButton = binding.actionButton
        binding.titleBar.titleText.setText(R.string.plan_route)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the button taken from the binding before the base class tears the view down, so
        // no reference to it outlives the view.
        routeButton = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Hides the soft keyboard for whichever view has focus when the screen pauses; nothing
        // happens if no view has focus.
        val view: View? = activity?.getCurrentFocus()
        if (view != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        routeButton?.setOnClickListener { submitRoute(this) }
        viewModel.fetchForbiddenWords()
        // submitRoute sets this flag after it starts a fetch. When the flag is found here, the
        // last selected place is pushed into selectedPlaceLiveData for DestinationObserver, and
        // the flag is cleared so this happens only once.
        if (viewModel.selectedPlacesUseCase.placesLocalDataSource.isOriginSet()) {
            viewModel.selectedPlaceLiveData.value = viewModel.selectedPlacesUseCase.getLastPlace()
            viewModel.selectedPlacesUseCase.placesLocalDataSource.setOriginSet(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // By now the child selector has made its view and adapter; the recent routes' rows come
        // later, and each takes this listener.
        (childFragmentManager.findFragmentById(R.id.routeSelectorFragment) as? RouteSelectorFragment)
            ?.recentRoutesAdapter?.removeListener = routeListener
    }

    /**
     * Forwards each recent-route row action, by route id, to removeRecentRoute, routeToExternalApp
     * or showRouteDetail respectively.
     */
    private val routeListener = object : PoiActionListener {

        override fun onItemSelected(id: String) {
            viewModel.removeRecentRoute(id)
        }

        override fun onItemNavigate(id: String) {
            viewModel.routeToExternalApp(id)
        }

        override fun onItemDetail(id: String) {
            viewModel.showRouteDetail(id)
        }
    }

    private val placeholderListener = object {
    }

    /**
     * Scopes the view model to this fragment through the injected factory, so the same instance
     * survives configuration changes. It is stored in the field as well as returned.
     */
    override fun createViewModel(): PlanRouteMainViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlanRouteMainViewModel::class.java)
        return viewModel
    }

    /**
     * These entry points take the fragment explicitly; the ones marked JvmStatic can also be
     * called as static methods from Java.
     */
    companion object {
        @JvmStatic
        fun getViewModel(owner: PlanRouteMainFragment): PlanRouteMainViewModel = owner.viewModel

        @JvmStatic
        fun refreshScreen(owner: PlanRouteMainFragment) {
            owner.dismissProgressIndicator()
        }

        fun handleEvent(owner: PlanRouteMainFragment, alertContent: AlertContent) {
            owner.showAlert(alertContent)
        }

        @JvmStatic
        fun startProgress(owner: PlanRouteMainFragment) {
            owner.showProgressIndicator()
        }

        /**
         * Picks one of six outcomes from which places are set and from the reverted flag. Example:
         * reverted false, origin null, destination set, so the device location is requested with
         * tag 0 and the destination. With reverted true and the same places, the fourth branch
         * aborts instead.
         */
        fun submitRoute(owner: PlanRouteMainFragment) {
            // If the selector child is not found, nothing happens and no progress is shown.
            val fragmentSelector = owner.childFragmentManager.findFragmentById(R.id.routeSelectorFragment) as? RouteSelectorFragment
            fragmentSelector?.let {
                val origin = fragmentSelector.originPlace
                val destination = fragmentSelector.destinationPlace
                val reverted = fragmentSelector.reverted

                // Progress starts before any branch is chosen. Every branch that does not fetch
                // hands an Abort result to the same callback that a fetch would receive.
                owner.viewModel.showProgress()
                val callback = PlanRouteResultHandler(owner.viewModel)
                // Only the missing place depends on the reverted state; otherwise an error is shown
                if (origin != null && destination != null) {
                    owner.viewModel.fetchRoute(origin.location, destination.location, origin.name, destination.name, callback)
                    // Records that a route was requested; onViewCreated consumes this on the next
                    // view creation.
                    owner.viewModel.selectedPlacesUseCase.placesLocalDataSource.setOriginSet(true)
                } else if (origin == null && destination != null && !reverted) {
                    // A location lookup supplies the absent end. The handler gets the known place
                    // and the shared callback.
                    owner.viewModel.getLocationUseCase.requestLocation(LocationResultHandler(0, owner.viewModel, destination, callback))
                } else if (origin != null && destination == null && reverted) {
                    owner.viewModel.getLocationUseCase.requestLocation(LocationResultHandler(1, owner.viewModel, origin, callback))
                } else if (origin == null && destination != null && reverted) {
                    // Here the missing origin is not filled from the location: the callback is
                    // aborted first, then an error event is posted.
                    callback.invoke(Result.Abort() as Result<Unit>)
                    app.presentation.base.BaseViewModel.showErrorEvent(owner.viewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR,
                        owner.viewModel.context.getString(R.string.error_origin_and_destination_empty), 0, null,
                        owner.viewModel.context.getString(R.string.accept), null, null, 0, 0, null, null, 4032, null)
                } else if (origin != null && destination == null && !reverted) {
                    callback.invoke(Result.Abort() as Result<Unit>)
                    app.presentation.base.BaseViewModel.showErrorEvent(owner.viewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR,
                        owner.viewModel.context.getString(R.string.error_origin_and_destination_empty), 0, null,
                        owner.viewModel.context.getString(R.string.accept), null, null, 0, 0, null, null, 4032, null)
                } else {
                    // Reached only when both places are null, since every other combination is
                    // matched above. The message here differs from the two branches above.
                    callback.invoke(Result.Abort() as Result<Unit>)
                    app.presentation.base.BaseViewModel.showErrorEvent(owner.viewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR,
                        owner.viewModel.context.getString(R.string.error_no_location), 0, null,
                        owner.viewModel.context.getString(R.string.accept), null, null, 0, 0, null, null, 4032, null)
                }
            }
        }
    }
}
