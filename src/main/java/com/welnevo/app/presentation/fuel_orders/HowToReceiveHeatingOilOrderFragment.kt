/*
 * Offers two ways to get a heating-oil order: the primary button looks up a master-data value
 * keyed by the view model's webUrl in the device language, and the secondary button opens the
 * heating-oil order screen. The HeatingOilViewModel is created before super.onCreate, and
 * observers built with this fragment then follow its alert and progress events. The lookup's
 * result goes to a HeatingOilUrlResultHandler that holds the view model, not to this fragment.
 * Leaving the screen hides the soft keyboard.
 */
package com.welnevo.app.presentation.fuel_orders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.alert.content.AlertContent
import app.analytics.ScreenName
import app.chat.master.LoadValueParams
import app.databinding2.DualActionBinding
import app.melvolin.ui.HeatingOilOrderObserver
import app.melvolin.ui.HeatingOilProgressObserver
import app.melvolin.ui.HeatingOilUrlResultHandler
import app.melvolin.ui.HeatingOilViewModel
import app.melvolin.ui.ProductOrderRouting
import app.nav.NavigationViewModel
import app.presentation.base.BaseTransitionFragment
import com.welnevo.welnevo.R
import java.util.Locale
import javax.inject.Inject

internal class HowToReceiveHeatingOilOrderFragment :
    BaseTransitionFragment<HeatingOilViewModel, DualActionBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var heatingOilOrderRouting: ProductOrderRouting

    override fun getRouting(): NavigationViewModel
        = heatingOilOrderRouting

    override fun getTriggerView(): View
        = binding.titleBar.closeButton

    override fun getLayoutRes(): Int {
        return R.layout.fragment_how_to_receive_heating_oil_order
    }

    private lateinit var viewModel: HeatingOilViewModel

    override fun getViewModel(): HeatingOilViewModel = viewModel
    override fun onDestroyBinding() {

    }

    override fun createViewModel(): HeatingOilViewModel {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(HeatingOilViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned first because super.onCreate and the observers below read the lateinit
        // viewModel.
        createViewModel()
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so events reach the observers only
        // while it is started and stop once it is destroyed.
        viewModel.alertEvents.observe(
            this,
            HeatingOilOrderObserver<Any>(this)
        )
        viewModel.progressEvents.observe(
            this,
            HeatingOilProgressObserver<Any>(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the same screen name as the bottled-gas receive screen.
        eventTracking.trackScreen(ScreenName.HOW_TO_RECEIVE_ORDERS_SCREEN)
        binding.lifecycleOwner = this
        binding.titleBar.titleText.setText(R.string.order_heating_oil)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Nothing holds focus, so there is no keyboard to hide.
        val currentFocusView = activity?.currentFocus ?: return
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.setOnClickListener {
            // Progress is shown before the lookup starts, and the handler receives the view model
            // rather than the fragment.
            viewModel.showProgress()
            // The language is the two-letter code of the default locale, for example "pt" on a
            // Portuguese device, so the value is fetched in the user's language.
            viewModel.loadMasterDataValueUseCase.execute(
                LoadValueParams(
                    viewModel.webUrl,
                    Locale.getDefault().language
                ),
                HeatingOilUrlResultHandler(viewModel)
            )
        }

        binding.secondaryButton.setOnClickListener {
            // Goes to the province and town selection screen.
            viewModel.routing.navigate(ActionOnlyNavDirections(R.id.action_howToReceiveHeatingOilOrderFragment_to_heatingOilOrderFragment))
        }
    }

    /**
     * Static entry points for Java callers; each takes the fragment whose progress indicator or
     * alert it changes.
     */
    companion object {
        /** Progress of a request: the progress indicator shows. */
        @JvmStatic
        fun callRefresh(fragment: HowToReceiveHeatingOilOrderFragment) {
            fragment.showProgressIndicator()
        }

        /** The request is over: the progress indicator goes away. */
        @JvmStatic
        fun callUpdate(fragment: HowToReceiveHeatingOilOrderFragment) {
            fragment.dismissProgressIndicator()
        }

        @JvmStatic
        fun callHandleEvent(fragment: HowToReceiveHeatingOilOrderFragment, alertContent: AlertContent?) {
            fragment.showAlert(alertContent)
        }
    }
}
