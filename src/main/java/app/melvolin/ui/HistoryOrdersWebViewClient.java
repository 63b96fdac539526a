/*
 * WebViewClient for the order history page. Page start and finish drive the fragment's progress
 * indicator. Each of the three error callbacks reports a message through showError and then swaps
 * the web view for the fragment's message view. All three run the same steps in the same order and
 * differ only in what is appended to the message.
 */
package app.melvolin.ui;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.fuel_orders.HistoryOrdersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryOrdersWebViewClient extends WebViewClient {
    public final HistoryOrdersFragment fragment;

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        // Progress is hidden without calling super, whereas onPageStarted calls super before
        // showing it.
        HistoryOrdersFragment.hideProgress(this.fragment);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        HistoryOrdersFragment.showProgress(this.fragment);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Each not-null check throws if the platform passes null, before any message is built.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        // This older callback supplies an int, so errorCode 5 yields "onReceivedError: error code
        // = 5".
        String sb = "onReceivedError: error code = " + errorCode;
        HistoryOrdersFragment.showError(this.fragment, sb);
        HistoryOrdersFragment.getViewModel(this.fragment);
        Intrinsics.checkNotNullParameter(sb, "errorMessage");
        // Showing the message and hiding the web view keeps the page hidden until
        // HeatingGasOilUrlObserver receives a non-empty URL.
        TextView textView = this.fragment.messageView;
        if (textView != null) {
            CampaignMediaUtilsKt.setVisible(textView);
        }
        WebView webView = this.fragment.webView;
        if (webView != null) {
            CampaignMediaUtilsKt.setGone(webView);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorResponse, "response");
        // The response object itself is appended, so the text holds its toString() form rather
        // than a status code.
        String sb = "onReceivedError: error code = " + errorResponse;
        HistoryOrdersFragment.showError(this.fragment, sb);
        HistoryOrdersFragment.getViewModel(this.fragment);
        Intrinsics.checkNotNullParameter(sb, "errorMessage");
        TextView textView = this.fragment.messageView;
        if (textView != null) {
            CampaignMediaUtilsKt.setVisible(textView);
        }
        WebView webView = this.fragment.webView;
        if (webView != null) {
            CampaignMediaUtilsKt.setGone(webView);
        }
    }

    @Override // android.webkit.WebViewClient
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // As in the HTTP case, the WebResourceError object is appended through toString(), not its
        // code or description.
        String sb = "onReceivedError: error code = " + error;
        HistoryOrdersFragment.showError(this.fragment, sb);
        HistoryOrdersFragment.getViewModel(this.fragment);
        Intrinsics.checkNotNullParameter(sb, "errorMessage");
        TextView textView = this.fragment.messageView;
        if (textView != null) {
            CampaignMediaUtilsKt.setVisible(textView);
        }
        WebView webView = this.fragment.webView;
        if (webView != null) {
            CampaignMediaUtilsKt.setGone(webView);
        }
    }

    public HistoryOrdersWebViewClient(HistoryOrdersFragment historyOrdersFragment) {
        this.fragment = historyOrdersFragment;
    }
}
