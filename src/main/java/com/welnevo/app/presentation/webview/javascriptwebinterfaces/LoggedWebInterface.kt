package com.welnevo.app.presentation.webview.javascriptwebinterfaces

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.melvolin.di.UrlHandler

/**
 * JavaScript bridge of the logged-in web areas: a page asks the app to download a document (a
 * bill, a contract) by its URL, and the screen's UrlHandler downloads it with the session. The
 * page calls `window.LoggedWebInterface.downloadFile(url)`.
 */
class LoggedWebInterface(private val urlHandler: UrlHandler) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The bridge is called on the web view's own thread, so the URL is handed on to the main
     * thread, where the screen shows its progress and starts the download.
     */
    @JavascriptInterface
    fun downloadFile(url: String?) {
        if (url.isNullOrEmpty()) return
        mainHandler.post { urlHandler.handleUrl(url) }
    }

    companion object {
        /** The name under which the pages reach this bridge. */
        const val TAG: String = "LoggedWebInterface"
    }
}
