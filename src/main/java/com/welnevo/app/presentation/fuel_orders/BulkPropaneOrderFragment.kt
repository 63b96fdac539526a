/*
 * Shows the bulk propane order screen, where the user picks a province or a town from a spinner
 * and continues to the distributors list. In onCreate the fragment gets a HeatingOilOrderViewModel
 * from the injected factory before the base class runs. It then subscribes helper observers to the
 * view model's LiveData for busy state, provinces, towns, selection, spinner position, alerts and
 * progress. onCreateView wires both buttons through ClickListener and records the screen view, and
 * onViewCreated seeds the busy flag from the session country. The companion functions let callers
 * show an alert or toggle the progress indicator on a given fragment.
 */
package com.welnevo.app.presentation.fuel_orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.ActionOnlyNavDirections
import app.alert.content.AlertContent
import app.analytics.ScreenName
import app.databinding2.ButtonsBarBinding
import app.melvolin.ui.BulkPropaneProvinceObserver
import app.melvolin.ui.BulkPropaneResultObserver
import app.melvolin.ui.BulkPropaneSelectionIndexObserver
import app.melvolin.ui.BulkPropaneSelectionObserver
import app.melvolin.ui.HeatingOilOrderViewModel
import app.melvolin.ui.HeatingOilRouting2
import app.melvolin.ui.ProvincesObserver
import app.nav.NavigationViewModel
import app.presentation.base.BaseTransitionFragment
import app.presentation.poi.ProvinceSpinnerAdapter
import app.presentation.poi.TownSpinnerAdapter
import com.welnevo.app.domain.entities.Province
import com.welnevo.app.domain.entities.Town
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.welnevo.R
import javax.inject.Inject
import unnamed.PropaneOrderObserver

class BulkPropaneOrderFragment : BaseTransitionFragment<HeatingOilOrderViewModel, ButtonsBarBinding>() {

    override fun getLayoutRes(): Int
        = R.layout.fragment_bulk_propane_order

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var heatingOilRouting: HeatingOilRouting2

    override fun getRouting(): NavigationViewModel = heatingOilRouting

    override fun handleBack(): Boolean {
        hideKeyboardAndGoBack()
        return true
    }

    override fun getTriggerView(): View = binding.titleBar.closeButton

    private lateinit var viewModel: HeatingOilOrderViewModel

    override fun createViewModel(): HeatingOilOrderViewModel {
        // The factory must already be injected at this point, because reading an unset lateinit
        // property throws. With this fragment as the ViewModelStoreOwner, the same instance is
        // kept across configuration changes of this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HeatingOilOrderViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModel is lateinit and read by super.onCreate and every observe call below, so it must be assigned
        // first.
        createViewModel()
        super.onCreate(savedInstanceState)
        // Each observer is bound to the fragment lifecycle, not the view lifecycle, so
        // subscriptions survive view recreation and are removed only when the fragment is
        // destroyed. busyFlag and progressEvents use the same observer class, told apart by the
        // first argument, 0 or 1.
        viewModel.busyFlag.observe(this, PropaneOrderObserver<Any>(0, this))
        viewModel.provinces.observe(this, ProvincesObserver<Any>(this))
        viewModel.towns.observe(this, BulkPropaneProvinceObserver<Any>(this))
        viewModel.selectedProvinceId.observe(this, BulkPropaneSelectionObserver<Any>(this))
        viewModel.spinnerPosition.observe(this, BulkPropaneSelectionIndexObserver<Any>(this))
        viewModel.alertEvents.observe(this, BulkPropaneResultObserver<Any>(this))
        viewModel.progressEvents.observe(this, PropaneOrderObserver<Any>(1, this))
    }

    lateinit var provinceAdapter: ProvinceSpinnerAdapter
    lateinit var townAdapter: TownSpinnerAdapter

    /**
     * Decides how ClickListener reads the spinner selection: true treats the selected item as a
     * Town, false as a Province.
     */
    @JvmField
    var useTownSelection = false

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is discarded and binding.root is returned instead, so binding must
        // be ready once super returns.
        super.onCreateView(inflater, container, savedInstanceState)

        // Fails early if the view model has not been created yet
        viewModel

        // Lets data-binding expressions in the layout observe LiveData with this fragment as
        // owner.
        binding.lifecycleOwner = this

        binding.titleBar.closeButton.setOnClickListener(ClickListener(0, this))
        binding.actionButton.setOnClickListener(ClickListener(1, this))

        eventTracking.trackScreen(ScreenName.BULK_PROPANE_ORDER_SCREEN)

        binding.titleBar.titleText.text = getString(R.string.order_propane)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set to true only when the session country is Portugal. The observer registered on
        // busyFlag in onCreate receives this value.
        viewModel.busyFlag.value = viewModel.sessionUseCase.country == Country.Portugal
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 0: back button in the title bar, 1: action button that opens the distributors list
    class ClickListener(
        val index: Int,
        val fragment: BulkPropaneOrderFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    fragment.viewModel
                }
                1 -> {
                    // Both branches navigate to the same destination and differ only in what they
                    // hand to the view model. The unchecked cast throws ClassCastException if the
                    // spinner holds the other type.
                    if (fragment.useTownSelection) {
                        fragment.viewModel.setTownForNextScreen(fragment.getBinding().spinner.selectedItem as Town)
                        fragment.viewModel.routing.navigate(
                                ActionOnlyNavDirections(R.id.action_bulkPropaneOrderFragment_to_bulkPropaneDistributorsFragment)
                        )
                    } else {
                        fragment.viewModel.setProvinceForNextScreen(fragment.getBinding().spinner.selectedItem as Province)
                        fragment.viewModel.routing.navigate(
                                ActionOnlyNavDirections(R.id.action_bulkPropaneOrderFragment_to_bulkPropaneDistributorsFragment)
                        )
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun getViewModel(): HeatingOilOrderViewModel = this.viewModel

    companion object {
        /**
         * JvmStatic exposes these as static methods that take the target fragment explicitly.
         * reload shows the progress indicator, handleError dismisses it, and handleResult passes
         * the alert, possibly null, to showAlert.
         */
        @JvmStatic
        fun handleResult(fragment: BulkPropaneOrderFragment, alert: AlertContent?) = fragment.showAlert(alert)
        @JvmStatic
        fun handleError(fragment: BulkPropaneOrderFragment) = fragment.dismissProgressIndicator()
        @JvmStatic
        fun reload(fragment: BulkPropaneOrderFragment) = fragment.showProgressIndicator()
    }
}
