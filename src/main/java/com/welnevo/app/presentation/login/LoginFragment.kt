/*
 * Runs the login screen. onCreate builds the view model and subscribes the fragment to its
 * login-result, alert and progress streams. onCreateView and onViewCreated bind the layout and
 * wire the login, reset-password and register buttons. onDestroyView drops the held switch. Back
 * presses hide the soft keyboard before going back, and the companion helpers let outside
 * observers reach the fragment's alert and progress methods.
 */
package com.welnevo.app.presentation.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics.ScreenName
import app.analytics.UserAction
import app.databinding2.AbstractLoginBinding
import app.chat.master.LoadValueParams
import app.alert.content.AlertContent
import app.presentation.base.BaseTransitionFragment
import app.login.ui.CustomTabsErrorHandler
import app.login.ui.DialogObserver
import app.login.ui.LoginExecutorBase
import app.login.ui.LoginSuccessHandler
import app.login.ui.LoginViewModel
import app.login.ui.ProgressObserver
import app.login.ui.WebviewUrlHandler
import app.livedata.event.EventObserver
import com.welnevo.app.presentation.MasterActivity
import com.welnevo.welnevo.R
import java.util.Locale
import javax.inject.Inject

class LoginFragment : BaseTransitionFragment<LoginViewModel, AbstractLoginBinding>() {

    override fun getTriggerView(): View? =
        viewDataBinding.titleBar.closeButton

    @Inject
    lateinit var loginRouting: LoginExecutorBase

    override fun getRouting(): LoginExecutorBase = loginRouting

    /**
     * This is set only between onCreateView and onDestroyView. Clearing it on destroy keeps the
     * fragment from holding a view that is gone, and the click handler treats a null switch as
     * unchecked.
     */
    private var keepSessionSwitch: Switch? = null

    private val viewDataBinding: AbstractLoginBinding
        get() = binding

    override fun getLayoutRes(): Int {
        return R.layout.fragment_login
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel

    override fun createViewModel(): LoginViewModel {
        // The provider is scoped to this fragment, so later calls return the same instance. The
        // also block is what fills the lateinit field used by onCreate and the click handlers.
        return ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java].also {
            viewModel = it
        }
   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is lateinit and is assigned only inside createViewModel. This call must
        // therefore come before the observers below, or the first access throws.
        createViewModel()
        // Each observer is bound to the fragment lifecycle rather than the view lifecycle, so it
        // is registered once per fragment and outlives view recreation.
        viewModel.loginResult.observe(this, EventObserver(LoginSuccessHandler(this)))
        viewModel.alertEvents.observe(this, DialogObserver(this))
        viewModel.progressEvents.observe(this, ProgressObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        eventTracking.trackScreen(ScreenName.LOGIN_PRELOGIN_SCREEN)
        // This lets LiveData expressions in the layout update while the view lifecycle is active.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        keepSessionSwitch = viewDataBinding.toggle

        return viewDataBinding.root
    }

    override fun onDestroyView() {
        keepSessionSwitch = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.loginButton.setOnClickListener {

            // A missing switch and an unchecked switch both mean the session is not kept. The same
            // flag picks the analytics action and is passed to the authentication call and to its
            // error handler.
            val keepSession = keepSessionSwitch?.isChecked ?: false
            viewModel.eventTracking.trackEvent(
                if (keepSession) UserAction.LOGIN_START_SESSION_KEEPING_SESION
                else UserAction.LOGIN_START_SESSION_NOT_KEEPING_SESION,
                "",
                ScreenName.LOGIN_PRELOGIN_SCREEN)

            // With no activity on the view model, the tap only records the analytics event and no
            // authentication starts.
            viewModel.activity?.let {
                viewModel.loginExecutor.authenticate(it, keepSession, CustomTabsErrorHandler(viewModel, keepSession))
            }
        }

        viewDataBinding.resetPasswordButton.setOnClickListener {

            // Only the language code of the default locale goes with the lookup key. For example,
            // a device set to French sends "fr".
            val language = Locale.getDefault().language
            viewModel.loadMasterDataValueUseCase(LoadValueParams("web_reseteo_pwd", language),
                WebviewUrlHandler(viewModel))
        }

        viewDataBinding.registerButton.setOnClickListener {

            viewModel.routing.navigate(LoginFragmentDirections.actionLoginToRegistration())
        }

        viewDataBinding.toggle.setOnCheckedChangeListener { _, _ ->

        }
    }

    override fun hideKeyboardAndGoBack() {
        // The keyboard is hidden only when the host is a MasterActivity. In any other host the
        // base behaviour runs without that step.
        val activity = this.activity as? MasterActivity
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }

        super.hideKeyboardAndGoBack()
    }

    /**
     * This returns true after doing its own back navigation, which marks the press as consumed.
     */
    override fun handleBack(): Boolean {
        hideKeyboardAndGoBack()
        return true
    }

    fun getToolbarCollapsePercent(): Float {
        return 0.5f
    }

    // BaseFragment

    // The screen view is logged in onCreateView
    fun logScreenView() {
    }

    /**
     * These helpers take the fragment explicitly so the observers outside it can reach its
     * base-class UI methods.
     */
    companion object {
        @JvmStatic
        fun handleEvent(owner: LoginFragment, alertContent: AlertContent) {
            // This uses the fragment's base-class alert display. handleState and runUpdate below
            // likewise dismiss and show the progress indicator.
            owner.showAlert(alertContent)
        }

        @JvmStatic
        fun handleState(owner: LoginFragment) {
            owner.dismissProgressIndicator()
        }

        @JvmStatic
        fun runUpdate(owner: LoginFragment) {
            owner.showProgressIndicator()
        }
    }
}
