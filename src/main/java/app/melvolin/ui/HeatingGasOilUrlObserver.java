/*
 * Switches the order history screen between a message and a web page when the URL changes. An
 * empty URL shows the message and hides the web view; any other URL hides the message, shows the
 * web view and loads the URL into it.
 */
package app.melvolin.ui;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.fuel_orders.HistoryOrdersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HeatingGasOilUrlObserver<T> implements Observer {
    public final HistoryOrdersFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String heatingGasOilUrl = (String) obj;
        // A null URL throws NullPointerException here; only an exact empty string counts as empty,
        // so " " is still loaded as a URL.
        Intrinsics.checkNotNullExpressionValue(heatingGasOilUrl, "heatingGasOilUrl");
        HistoryOrdersFragment historyOrdersFragment = this.fragment;
        if (heatingGasOilUrl.length() == 0) {
            TextView textView = historyOrdersFragment.messageView;
            if (textView != null) {
                CampaignMediaUtilsKt.setVisible(textView);
            }
            WebView webView = historyOrdersFragment.webView;
            if (webView != null) {
                CampaignMediaUtilsKt.setGone(webView);
            }
        } else {
            TextView textView2 = historyOrdersFragment.messageView;
            if (textView2 != null) {
                CampaignMediaUtilsKt.setGone(textView2);
            }
            WebView webView2 = historyOrdersFragment.webView;
            if (webView2 != null) {
                CampaignMediaUtilsKt.setVisible(webView2);
            }
            // The web view is made visible before loadUrl, and the error callbacks in
            // HistoryOrdersWebViewClient hide it again if loading fails.
            WebView webView3 = historyOrdersFragment.webView;
            if (webView3 != null) {
                webView3.loadUrl(heatingGasOilUrl);
            }
        }
    }

    public HeatingGasOilUrlObserver(HistoryOrdersFragment historyOrdersFragment) {
        this.fragment = historyOrdersFragment;
    }
}
