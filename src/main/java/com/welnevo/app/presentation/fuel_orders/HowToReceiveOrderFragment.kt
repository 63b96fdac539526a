/*
 * Offers bottled-gas customers two ways to receive an order: the primary button continues to the
 * customer's details, and the secondary button lists distributor sale points. The
 * BottledGasRequestViewModel is created before super.onCreate, and observers built with this
 * fragment then follow its bitmap, title, alert and progress streams. For sessions in Spain, each
 * view creation also runs the remote settings use case, whose result goes to a
 * RemoteSettingsHandler that holds the view model. Leaving the screen hides the soft keyboard.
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
import app.databinding2.ActionsBinding
import app.melvolin.ui.BottledGasRequestViewModel
import app.melvolin.ui.BottledGasRouting
import app.melvolin.ui.HowToReceiveBitmapObserver
import app.melvolin.ui.HowToReceiveFooterObserver
import app.melvolin.ui.HowToReceiveProgressObserver
import app.melvolin.ui.HowToReceiveResultObserver
import app.melvolin.ui.RemoteSettingsHandler
import app.nav.NavigationViewModel
import app.presentation.base.BaseTransitionFragment
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.welnevo.R
import javax.inject.Inject

internal class HowToReceiveOrderFragment :
    BaseTransitionFragment<BottledGasRequestViewModel, ActionsBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bottledGasRouting: BottledGasRouting

    override fun getRouting(): NavigationViewModel
        = bottledGasRouting

    /**
     * The footer's root container, not a close button, is handed to the base class as the
     * transition trigger view.
     */
    override fun getTriggerView(): View
        = binding.footerBinding.rootContainer

    override fun getLayoutRes(): Int {
        return R.layout.fragment_how_to_receive_order
    }

    private lateinit var viewModel: BottledGasRequestViewModel

    override fun getViewModel(): BottledGasRequestViewModel = viewModel
    override fun onDestroyBinding() {

    }

    override fun createViewModel(): BottledGasRequestViewModel {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BottledGasRequestViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first so the lateinit viewModel exists for super.onCreate and the observers
        // below.
        createViewModel()
        super.onCreate(savedInstanceState)
        viewModel.bitmap.observe(
            this,
            HowToReceiveBitmapObserver<Any>(this)
        )

        viewModel.title.observe(
            this,
            HowToReceiveFooterObserver<Any>(this)
        )

        viewModel.alertEvents.observe(
            this,
            HowToReceiveResultObserver<Any>(this)
        )

        viewModel.progressEvents.observe(
            this,
            HowToReceiveProgressObserver<Any>(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        eventTracking.trackScreen(ScreenName.HOW_TO_RECEIVE_ORDERS_SCREEN)
        binding.lifecycleOwner = this

        binding.footerBinding.screenTitle.setText(R.string.order_bottled_gas_general)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Returns early when no view holds focus, since there is no keyboard to hide.
        val currentFocusView = activity?.currentFocus ?: return
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Spain sessions request remote settings; for any other country the call is skipped,
        // and for Spain it repeats each time the view is recreated.
        if (viewModel.sessionUseCase.country == Country.Spain) {
            viewModel.remoteSettingsUseCase.execute(
                Unit,
                RemoteSettingsHandler(viewModel)
            )
        }

        // Unlike the primary and secondary buttons, back goes through the base class's goBack
        // rather than the view model's routing.
        binding.footerBinding.backButton.setOnClickListener { goBack() }

        // A logged-in customer confirms their own data; a guest fills in the user form.
        binding.primaryButton.setOnClickListener {
            // The user check runs at click time, so a login completed while this screen is open
            // changes the destination.
            viewModel.routing.navigate(ActionOnlyNavDirections(if (viewModel.sessionUseCase.getUser() != null)
                R.id.action_howToReceiveOrderDest_to_bottledGasUserDataDest else R.id.action_howToReceiveOrderDest_to_bottledGasFormsDest))
        }

        binding.secondaryButton.setOnClickListener {
            // Sale points are offered whether or not a user is signed in.
            viewModel.routing.navigate(ActionOnlyNavDirections(R.id.action_howToReceiveOrderDest_to_distributorsSalePointsDest))
        }
    }

    companion object {
        /** Progress of a request: the progress indicator shows. */
        @JvmStatic
        fun callRefresh(fragment: HowToReceiveOrderFragment) {
            fragment.showProgressIndicator()
        }

        /** The request is over: the progress indicator goes away. */
        @JvmStatic
        fun callUpdate(fragment: HowToReceiveOrderFragment) {
            fragment.dismissProgressIndicator()
        }

        @JvmStatic
        fun handleEvent(fragment: HowToReceiveOrderFragment, alertContent: AlertContent?) {
            // alertContent is passed on as is, including null.
            fragment.showAlert(alertContent)
        }
    }
}
