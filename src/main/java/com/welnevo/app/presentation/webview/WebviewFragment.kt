package com.welnevo.app.presentation.webview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SwipeWebBaseBinding
import app.melvolin.di.AppRouting
import app.melvolin.di.BaseWebviewFragment
import app.melvolin.di.SessionWebviewViewModel
import javax.inject.Inject

/**
 * The web view of the public pages (legal texts, the FAQ, the survey, the external order forms):
 * it shows the page the webview use case holds, without the session's headers. The logged-in
 * areas open in LoggedWebviewFragment instead.
 */
class WebviewFragment : BaseWebviewFragment<SessionWebviewViewModel, SwipeWebBaseBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRouting: AppRouting

    override fun getRouting(): AppRouting = appRouting

    lateinit var viewModel: SessionWebviewViewModel

    /** Public pages are loaded without extra headers. */
    override fun getExtraHeaders(): Map<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No session is needed, so the stored page is published at once.
        viewModel.publishPageInfo()
    }

    override fun initViewModel(): SessionWebviewViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SessionWebviewViewModel::class.java)
        return viewModel
    }

    override fun onDestroyBinding() {}
}
