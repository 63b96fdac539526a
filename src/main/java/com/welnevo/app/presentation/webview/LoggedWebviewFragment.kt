/*
 * Hosts a web view for a signed-in session: every request carries an Authorization bearer header
 * with a token from AuthGateway. The page's script gets a LoggedWebInterface through which
 * document downloads start. Downloads go into the app's external Documents folder, and only for
 * names that resolve directly inside it. After the view is built, sessionValidData records whether
 * a session exists, for the SessionObserver attached in onCreate.
 */
package com.welnevo.app.presentation.webview

import android.os.Bundle
import android.os.Environment
import android.view.View
import app.databinding2.SwipeWebBaseBinding
import app.auth.biometric.AuthGateway
import app.domain.bills.download.DownloadFileInputParams
import app.melvolin.di.AppRouting
import app.melvolin.di.BaseWebviewFragment
import app.melvolin.di.FileResultHandler
import app.melvolin.di.SessionObserver
import app.melvolin.di.SessionWebviewViewModel
import app.melvolin.di.UrlHandler
import androidx.lifecycle.ViewModelProvider
import com.welnevo.app.presentation.webview.javascriptwebinterfaces.LoggedWebInterface
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class LoggedWebviewFragment : BaseWebviewFragment<SessionWebviewViewModel, SwipeWebBaseBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRouting: AppRouting

    override fun getRouting(): AppRouting = appRouting

    lateinit var viewModel: SessionWebviewViewModel

    @Inject
    lateinit var continuousAuthenticationSupporter: AuthGateway

    override fun getExtraHeaders(): Map<String, String> {
        // runBlocking holds the calling thread until the token fetch finishes.
        val sessionToken = runBlocking { context?.let { continuousAuthenticationSupporter.fetchUserToken(it) } }
        val authToken = "Bearer $sessionToken"
        return HashMap<String, String>().apply { put("Authorization", authToken) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
        viewModel.sessionValidData.observe(this, SessionObserver<Any>(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (object : UrlHandler {
            override fun handleUrl(url: String) {
                val folder = context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                if (folder != null) {
                    // The name is the last URL segment, e.g. ".../docs/bill.pdf" gives "bill.pdf".
                    val fileName = url.substringAfterLast("/")
                    if (!isDirectChildOf(folder, fileName)) {
                        return
                    }
                    viewModel.showProgress()
                    viewModel.downloadFileUseCase.execute(DownloadFileInputParams(fileName, url, folder), FileResultHandler(viewModel))
                }
            }
        }).apply {
            if (context != null) {
                val loggedWebInterface = LoggedWebInterface(this)
                // addJavascriptInterface exposes the wrapper to the page's script under
                // LoggedWebInterface.TAG.
                webView?.addJavascriptInterface(loggedWebInterface, LoggedWebInterface.TAG)
            }
        }
        // A null session gives false; setting value directly requires the main thread.
        viewModel.sessionValidData.value = viewModel.sessionUseCase.getSession() != null
    }

    /**
     * Canonical paths resolve "." and ".." before the parents are compared: "bill.pdf" lands in
     * base and passes, while ".." resolves to base's own parent, whose parent is not base, so it
     * fails. A URL ending in "/" yields "" and is refused at once.
     */
    private fun isDirectChildOf(folder: File, fileName: String): Boolean {
        if (fileName.isEmpty()) return false
        val base = folder.canonicalFile
        val target = File(base, fileName).canonicalFile
        return target.parentFile == base
    }

    override fun initViewModel(): SessionWebviewViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SessionWebviewViewModel::class.java)
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyBinding() {}

    companion object {
        /** Without a valid session the page is loaded again, so the site asks for its sign-in. */
        @JvmStatic
        fun reloadPage(fragment: LoggedWebviewFragment) {
            fragment.webView?.reload()
        }
    }
}
