/*
 * Shows the POI filters currently applied as a list, lets the user drop single entries or the
 * whole selection, and on the action button stores what remains as a new PoiFilter and finishes
 * the flow. The working selection lives in the view model's selectedFilters. onViewCreated fills
 * it once from the stored filter, matching service ids against getRouteWaypoints and category ids
 * against getRouteSteps, and publishes it through appliedFiltersLiveData. Removals edit that list,
 * then post true to progressLiveData. Observers are attached in onCreate, and the static companion
 * functions reload, redraw or alert on a given fragment instance.
 */
package com.welnevo.app.presentation.poi_filters

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import app.alert.content.AlertContent
import app.analytics.ScreenName
import app.databinding2.ListActionBinding
import app.presentation.base.BaseTransitionFragment
import app.poi.filters.PoiFilterChangeListener
import app.poi.filters.PoiFiltersAppliedClearObserver
import app.poi.filters.PoiFiltersAppliedDetailObserver
import app.poi.filters.PoiFiltersAppliedObserver
import app.poi.filters.PoiFiltersAppliedRouting
import app.poi.filters.PoiFiltersAppliedViewModel
import app.filter.adapter.AppliedFilterAdapter
import app.filter.model.PoiFilter
import app.filter.model.UiServiceFilter
import app.util.setGone
import com.welnevo.welnevo.R
import javax.inject.Inject
import unnamed.PoiFiltersAppliedObserver as FragmentEventObserver

class PoiFiltersAppliedFragment : BaseTransitionFragment<PoiFiltersAppliedViewModel, ListActionBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var filtersRouting: PoiFiltersAppliedRouting
    override fun getRouting(): app.nav.NavigationViewModel = filtersRouting
    private lateinit var viewModel: PoiFiltersAppliedViewModel
    /**
     * Stays null until onViewCreated finds a context, so refresh reaches it only through a safe
     * call.
     */
    @JvmField var adapter: AppliedFilterAdapter? = null


    override fun getTriggerView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getEventTracking().trackScreen(ScreenName.ACTIVATED_POI_FILTERS_SCREEN)

        // Must run before the observe calls below, because viewModel is lateinit and reading it
        // earlier throws.
        initViewModel()

        // The fragment itself, not its view lifecycle, is the owner here, so each observer is
        // added once per fragment instance and stays attached when the view is recreated.
        viewModel.appliedFiltersLiveData.observe(this, PoiFiltersAppliedObserver(this))
        viewModel.hasFiltersLiveData.observe(this, PoiFiltersAppliedClearObserver(this))
        viewModel.progressLiveData.observe(this, FragmentEventObserver<Boolean>(0, this))
        viewModel.alertEvents.observe(this, PoiFiltersAppliedDetailObserver(this))
        viewModel.progressEvents.observe(this, FragmentEventObserver<Boolean>(1, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.lifecycleOwner = this

        binding.titleBar.screenTitle.setText(R.string.filters_active)

        binding.titleBar.backButton.setOnClickListener { goBack() }

        binding.titleBar.closeButton.setGone()

        binding.actionButton.setOnClickListener {
            // Set before navigating so that the exit triggered below uses the downward slide.
            returnTransition = createReturnTransition()
            // featureType 2 marks services and 1 marks categories, the same codes onViewCreated
            // assigns; for example entries (key 5, type 2) and (key 9, type 1) give serviceIds [5]
            // and categoryIds [9].
            val serviceIds = viewModel.selectedFilters.filter { it.featureType == 2 }.map { it.key }
            val categoryIds = viewModel.selectedFilters.filter { it.featureType == 1 }.map { it.key }
            val poiFilter = PoiFilter(true, false, false, false, serviceIds, categoryIds)
            viewModel.poiFilterUseCase.poiLocalDataSource.setAlternativeRoute(poiFilter)
            viewModel.poiFilterUseCase.setFilter(poiFilter)
            viewModel.poiFilterUseCase.poiLocalDataSource.clearAlternativeRoute()
            viewModel.poiFilterUseCase.poiLocalDataSource.clearNavigation()
            viewModel.routing.navigateToDestination(R.id.action_finishPoiFiltersFlow)
        }

        // Empties the selection in place; appliedFiltersLiveData was posted this same list object,
        // so its current value becomes empty too, without a new post.
        binding.headerText.setOnClickListener {
            viewModel.hasFiltersLiveData.postValue(true)
            viewModel.selectedFilters.clear()
            viewModel.progressLiveData.postValue(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.apply {
            // The adapter reports removals through filterListener, which edits the view model's
            // selection.
            adapter = AppliedFilterAdapter(this).apply {
                filterListener = this@PoiFiltersAppliedFragment.filterListener
            }
            binding.itemsRecyclerView?.adapter = adapter
            binding.itemsRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // A zero-inset InsetDrawable draws the divider unchanged; if the resource yields null,
            // the list gets no divider at all.
            val divider = ContextCompat.getDrawable(this, R.drawable.custom_divider)?.let { InsetDrawable(it, 0, 0, 0, 0) }
            if (divider != null) {
                val dividerItemDecoration = DividerItemDecoration(
                    this,
                    DividerItemDecoration.VERTICAL
                )

                dividerItemDecoration.setDrawable(divider)
                binding.itemsRecyclerView?.addItemDecoration(dividerItemDecoration)
            }
        }

        // The selection is loaded once per view model; a recreated view shows the current one.
        if (viewModel.appliedFiltersLiveData.value != null) {
            reloadData(this)
            return
        }
        // Only waypoints whose key is among the stored servicesToSearch are kept. With no stored
        // filter both id lists are null, the elvis makes every check false, and the selection
        // stays empty. Example: servicesToSearch [3, 7] with waypoints keyed 3 and 4 adds only key
        // 3, with featureType 2.
        val serviceIds = viewModel.poiFilterUseCase.getPoiFilter()?.servicesToSearch
        for (filter in viewModel.poiFilterUseCase.poiLocalDataSource.getRouteWaypoints()) {
            if (serviceIds?.contains(filter.key) ?: false) {
                viewModel.selectedFilters.add(UiServiceFilter(filter.key, filter.name, null, false, 2))
            }
        }
        val categoryIds = viewModel.poiFilterUseCase.getPoiFilter()?.productsToSearch
        for (filter in viewModel.poiFilterUseCase.poiLocalDataSource.getRouteSteps()) {
            if (categoryIds?.contains(filter.key) ?: false) {
                viewModel.selectedFilters.add(UiServiceFilter(filter.key, filter.name, null, false, 1))
            }
        }
        // postValue delivers later on the main thread; once set, the non-null value marks the
        // selection as loaded for any later view.
        viewModel.appliedFiltersLiveData.postValue(viewModel.selectedFilters)
    }

    override fun initViewModel(): PoiFiltersAppliedViewModel {
        // Scoped to this fragment, so the view model and its selectedFilters outlive view
        // recreation, which the loaded check in onViewCreated relies on.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PoiFiltersAppliedViewModel::class.java)
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_poi_filters_applied

    override fun onDestroyBinding() {}
    private val filterListener = object : PoiFilterChangeListener {
        override fun onFilterValueChanged(key: Int, featureType: Int) {
            // When no entry matches both key and featureType, firstOrNull gives null, remove
            // changes nothing, and true is still posted.
            val filter = viewModel.selectedFilters.firstOrNull { it.key == key && it.featureType == featureType }
            viewModel.selectedFilters.remove(filter)
            viewModel.progressLiveData.postValue(true)
        }
    }

    /**
     * The slide used when the flow leaves downwards, as BaseTransitionFragment builds it for
     * hideKeyboardAndGoBack.
     */
    private fun createReturnTransition(): Transition {
        return Slide(Gravity.BOTTOM).apply {
            setInterpolator(LinearInterpolator())
            setDuration(250)
            setStartDelay(0)
        }
    }

    /**
     * Companion code can reach the private view model, so these helpers work from a fragment
     * reference alone.
     */
    companion object {
        @JvmStatic
        fun showErrorMessage(fragment: PoiFiltersAppliedFragment, alert: AlertContent) {
            fragment.showAlert(alert)
        }

        /** Publishes the current selection again, so the list observer refills the adapter. */
        @JvmStatic
        fun reloadData(fragment: PoiFiltersAppliedFragment) {
            fragment.viewModel.appliedFiltersLiveData.postValue(fragment.viewModel.selectedFilters)
        }

        /** Redraws the rows of the applied list. */
        @JvmStatic
        fun refresh(fragment: PoiFiltersAppliedFragment) {
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
