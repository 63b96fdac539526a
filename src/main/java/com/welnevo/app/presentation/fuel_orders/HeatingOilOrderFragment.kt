/*
 * Lets the user pick a province or a town from one spinner and then moves on to the heating-oil
 * distributors screen. onCreate builds the BulkPropanePresenter through the injected factory, then
 * subscribes observer objects to the presenter's progress, province, town, message,
 * selected-province, alert and progress-event streams, each observer built with this fragment. The
 * action button writes the current spinner choice back to the presenter with saveTown or
 * saveProvince and then navigates through the presenter's routing. The companion's static methods
 * take the fragment as an argument and drive its progress indicator and alerts.
 */
package com.welnevo.app.presentation.fuel_orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.alert.content.AlertContent
import app.analytics.ScreenName
import app.databinding2.SpinnerBinding
import app.melvolin.ui.BulkPropanePresenter
import app.melvolin.ui.HeatingOilIndexObserver
import app.melvolin.ui.HeatingOilProvinceObserver
import app.melvolin.ui.HeatingOilStringObserver
import app.melvolin.ui.HeatingOilSummaryObserver
import app.melvolin.ui.HeatingOilTownObserver
import app.melvolin.ui.ProductOrderRouting
import app.nav.NavigationViewModel
import app.presentation.base.BaseTransitionFragment
import app.presentation.poi.ProvinceSpinnerAdapter
import app.presentation.poi.TownSpinnerAdapter
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.domain.entities.Town
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.welnevo.R
import javax.inject.Inject
import unnamed.HeatingOilObserver2

internal class HeatingOilOrderFragment :
    BaseTransitionFragment<BulkPropanePresenter, SpinnerBinding>() {

    /**
     * Must be injected before onCreate runs, since createViewModel reads it to build the
     * presenter.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var productOrderRouting: ProductOrderRouting

    override fun getRouting(): NavigationViewModel
        = productOrderRouting

    override fun getTriggerView(): View
        = binding.titleBar.closeButton

    /**
     * Returning true reports the back press as handled, after the keyboard is hidden and the
     * screen goes back.
     */
    override fun handleBack(): Boolean {
        hideKeyboardAndGoBack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because super.onCreate and every observer below read the lateinit viewModel, which throws
        // until it is assigned.
        createViewModel()
        super.onCreate(savedInstanceState)
        // HeatingOilObserver2 serves two sources, told apart by its first argument: 0 for this
        // progress flag and 1 for progressEvents below.
        viewModel.progressLiveData.observe(
            this,
            HeatingOilObserver2(0, this)
        )

        viewModel.provincesLiveData.observe(
            this,
            HeatingOilProvinceObserver<Any>(this)
        )

        viewModel.townsLiveData.observe(
            this,
            HeatingOilTownObserver<Any>(this)
        )

        viewModel.messageLiveData.observe(
            this,
            HeatingOilStringObserver<String>(this)
        )

        viewModel.selectedProvinceLiveData.observe(
            this,
            HeatingOilIndexObserver<Int>(this)
        )

        viewModel.alertEvents.observe(
            this,
            HeatingOilSummaryObserver<AlertContent>(this)
        )

        viewModel.progressEvents.observe(
            this,
            HeatingOilObserver2(1, this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Lets LiveData-bound expressions in the layout update while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this
        binding.titleBar.closeButton.setOnClickListener {

        }


        // Both branches save the choice and open the same distributors destination; the cast
        // requires the spinner's items to be Town objects when showingTowns is true and Province
        // objects otherwise.
        binding.actionButton.setOnClickListener {
            // The same spinner lists towns or provinces depending on the current step
            if (showingTowns) {
                val town = binding.selectProvinceSp.selectedItem as Town
                viewModel.saveTown(town)
                viewModel.routing.navigate(ActionOnlyNavDirections(R.id.action_heatingOilOrderFragment_to_heatingOilDistributorsFragment))
            } else {
                val province = binding.selectProvinceSp.selectedItem as Province
                viewModel.saveProvince(province)
                viewModel.routing.navigate(ActionOnlyNavDirections(R.id.action_heatingOilOrderFragment_to_heatingOilDistributorsFragment))
            }
        }
        // Runs on every view creation, so coming back to this screen reports it again.
        eventTracking.trackScreen(ScreenName.HEATING_FUEL_ORDER_SCREEN)

        binding.titleBar.titleText.text = getString(R.string.order_heating_oil)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True only when the session country is Portugal, for example false for Spain; the value
        // reaches the mode-0 observer registered in onCreate.
        viewModel.progressLiveData.value = viewModel.sessionUseCase.country == Country.Portugal
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_heating_oil_order
    }

    private lateinit var viewModel: BulkPropanePresenter

    override fun getViewModel(): BulkPropanePresenter = viewModel
    override fun onDestroyBinding() {

    }

    override fun createViewModel(): BulkPropanePresenter {
        // With the fragment as store owner, the provider returns the same presenter instance for
        // this fragment while it lives, including across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BulkPropanePresenter::class.java)
        return viewModel
    }

    @JvmField
    var showingTowns = false

    /**
     * Reading either adapter before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var provinceAdapter: ProvinceSpinnerAdapter
    lateinit var townAdapter: TownSpinnerAdapter

    companion object {
        /** Progress of a request: the progress indicator shows. */
        @JvmStatic
        fun callRefresh(fragment: HeatingOilOrderFragment) {
            fragment.showProgressIndicator()
        }

        /** The request is over: the progress indicator goes away. */
        @JvmStatic
        fun callUpdate(fragment: HeatingOilOrderFragment) {
            fragment.dismissProgressIndicator()
        }

        @JvmStatic
        fun callHandleEvent(fragment: HeatingOilOrderFragment, alertContent: AlertContent?) {
            // Passes alertContent on unchanged, including null.
            fragment.showAlert(alertContent)
        }
    }
}
