/*
 * Base screen that hosts a WebView inside a swipe-to-refresh layout and wires it to a
 * WebviewViewModel. onCreate subscribes this package's observers to the view model's LiveData, so
 * allowed URLs, page info, downloaded files, alerts and progress flags flow from the view model
 * into this fragment. onViewCreated asks master data for the allowed-URL list, configures the
 * WebView, and installs the client, key and refresh listeners. Navigations pass through routeUrl,
 * which keeps allowed URLs inside the view and hands all others to other apps. onDestroyView tears
 * the WebView down and nulls the cached views.
 */
package app.melvolin.di;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnevo.app.presentation.webview.javascriptwebinterfaces.AnalyticsWebInterface;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

import app.alert.content.AlertContent;
import app.auth.biometric.AuthGateway;
import app.livedata.usecase.UseCase;
import app.chat.master.LoadValueParams;
import app.databinding2.SwipeWebBaseBinding;
import app.presentation.base.BaseTransitionFragment;
import app.utils.LocaleUtilsKt;

import unnamed.FileObserver;
import unnamed.WebContentObserver;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWebviewFragment<VM extends WebviewViewModel, DB extends SwipeWebBaseBinding> extends BaseTransitionFragment<VM, DB> {
    /**
     * Stays null until the master data result is posted and observed; while it is null, routeUrl
     * treats every URL as not allowed.
     */
    public ArrayList<String> allowedUrls;
    /**
     * Set only in onPageFinished, so swipe-to-refresh reloads the last page that finished loading;
     * it stays null until the first one does.
     */
    public String currentUrl;
    public AuthGateway masterDataLoader;
    public SwipeRefreshLayout refreshLayout;
    public WebView webView;
    /**
     * When false, onPageFinished leaves the title bar text unchanged instead of copying the page
     * title into it.
     */
    public boolean titleUpdateEnabled = true;

    /* Static accessors used by the observers of this package and the anonymous listeners below. */
    public static final SwipeWebBaseBinding accessBinding(BaseWebviewFragment<?, ?> fragment) {
        return fragment.getBinding();
    }

    public static final void accessDismissProgress(BaseWebviewFragment<?, ?> fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final boolean accessHasBinding(BaseWebviewFragment<?, ?> fragment) {
        return fragment.hasBinding();
    }

    public static final void accessShowError(BaseWebviewFragment<?, ?> fragment, String message) {
        fragment.showError(message);
    }

    /**
     * Shares a file through the system chooser as a zip. The file must be under a path configured
     * for the provider whose authority is the package name plus ".fileprovider". If getUriForFile
     * rejects the file, or no activity can be started, the error is logged and nothing is shown.
     * With no context, the method does nothing.
     */
    public static final void shareFile(BaseWebviewFragment<?, ?> fragment, File file) {
        Context context = fragment.getContext();
        if (context != null) {
            try {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Uri uriForFile = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/zip");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // The read-grant flag lets the receiving app open the content URI without storage
                // permission.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(intent, null));
            } catch (Throwable throwable) {
                fragment.getLogger().logError(throwable);
            }
        }
    }

    public static final void handleResult(BaseWebviewFragment<?, ?> fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    /**
     * Offers a PDF to any viewer app through a chooser. It follows the same provider and error
     * rules as shareFile, but uses a VIEW intent with the PDF MIME type set on the data URI.
     */
    public static final void openPdf(BaseWebviewFragment<?, ?> fragment, File file) {
        Context context = fragment.getContext();
        if (context != null) {
            try {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Uri uriForFile = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uriForFile, "application/pdf");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(intent, null));
            } catch (Throwable throwable) {
                fragment.getLogger().logError(throwable);
            }
        }
    }

    public static final void accessShowProgress(BaseWebviewFragment<?, ?> fragment) {
        fragment.showProgressIndicator();
    }

    @Override
    public View getTriggerView() {
        return getBinding().includedTitleBar.closeButton;
    }

    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel();
        WebviewViewModel webviewViewModel = getViewModel();
        webviewViewModel.allowedUrlsData.observe(this, new AllowedUrlsObserver<>(this));
        webviewViewModel.titleData.observe(this, new WebContentObserver<>(0, this));
        webviewViewModel.pdfUrlData.observe(this, new WebContentObserver<>(1, this));
        webviewViewModel.urlData.observe(this, new WebContentObserver<>(2, this));
        webviewViewModel.pdfFileData.observe(this, new FileObserver<>(0, this));
        webviewViewModel.otherFileData.observe(this, new FileObserver<>(1, this));
        webviewViewModel.alertEvents.observe(this, new ResultObserver<>(this));
        webviewViewModel.progressEvents.observe(this, new ProgressObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        SwipeWebBaseBinding binding = getBinding();
        WebviewViewModel webviewViewModel = getViewModel();
        this.webView = getBinding().webView;
        this.refreshLayout = getBinding().refreshLayout;
        LinearLayout linearLayout = getBinding().contentContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        return linearLayout;
    }

    @Override
    public void onStop() {
        WebView currentWebView = this.webView;
        if (currentWebView != null) {
            currentWebView.stopLoading();
        }
        super.onStop();
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return com.welnevo.welnevo.R.layout.fragment_base_webview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyBinding();
        // Released here, not in onDestroyBinding, which the web view screens override.
        WebView currentWebView = this.webView;
        if (currentWebView != null) {
            // The WebView is detached from its parent before destroy is called, as WebView
            // requires once it is no longer used.
            if (currentWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) currentWebView.getParent()).removeView(currentWebView);
            }
            currentWebView.destroy();
        }
        // Nulling these makes the refresh listener, key listener and onStop skip their work if
        // they run after teardown.
        this.webView = null;
        this.refreshLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String currentLanguage;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WebviewViewModel webviewViewModel = getViewModel();
        UseCase masterDataUseCase = webviewViewModel.masterDataUseCase;
        currentLanguage = LocaleUtilsKt.getCurrentLanguage("Locale.getDefault()", "Locale.getDefault().language");
        // Loads the master data value keyed "cnf_url_webview_allowed" for the current language.
        // MasterDataResultHandler posts the result, or the AppConfig fallback on error, to
        // allowedUrlsData.
        masterDataUseCase.execute(new LoadValueParams("cnf_url_webview_allowed", currentLanguage), new MasterDataResultHandler(webviewViewModel));
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    BaseWebviewFragment<VM, DB> baseWebviewFragment = BaseWebviewFragment.this;
                    String url = baseWebviewFragment.currentUrl;
                    if (url != null) {
                        Map<String, String> headers = baseWebviewFragment.getExtraHeaders();
                        if (headers == null) {
                            WebView currentWebView = BaseWebviewFragment.this.webView;
                            if (currentWebView != null) {
                                currentWebView.loadUrl(url);
                            }
                        } else {
                            WebView currentWebView = BaseWebviewFragment.this.webView;
                            if (currentWebView != null) {
                                currentWebView.loadUrl(url, headers);
                            }
                        }
                    }
                }
            });
        }
        WebView webView1 = this.webView;
        if (webView1 != null) {
            WebSettings settings = webView1.getSettings();
            if (settings != null) {
                settings.setLoadWithOverviewMode(true);
            }
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            WebSettings settings2 = webView2.getSettings();
            if (settings2 != null) {
                settings2.setUseWideViewPort(true);
            }
        }
        WebView webView3 = this.webView;
        if (webView3 != null) {
            WebSettings settings3 = webView3.getSettings();
            if (settings3 != null) {
                // JavaScript must be on for pages to reach the analytics interface added at the
                // end of this method.
                settings3.setJavaScriptEnabled(true);
            }
        }
        WebView webView4 = this.webView;
        if (webView4 != null) {
            WebSettings settings4 = webView4.getSettings();
            if (settings4 != null) {
                // With multiple windows off, links that ask for a new window load in this same
                // WebView rather than creating a second one.
                settings4.setSupportMultipleWindows(false);
            }
        }
        WebView webView5 = this.webView;
        if (webView5 != null) {
            WebSettings settings5 = webView5.getSettings();
            if (settings5 != null) {
                settings5.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }
        WebView webView6 = this.webView;
        if (webView6 != null) {
            WebSettings settings6 = webView6.getSettings();
            if (settings6 != null) {
                // Scripts in pages opened from file URLs cannot reach other origins (universal
                // access off) or other file URLs (next setting), while file URLs themselves can
                // still be loaded (allowFileAccess true).
                settings6.setAllowUniversalAccessFromFileURLs(false);
            }
        }
        WebView webView7 = this.webView;
        if (webView7 != null) {
            WebSettings settings7 = webView7.getSettings();
            if (settings7 != null) {
                settings7.setAllowFileAccessFromFileURLs(false);
            }
        }
        WebView webView8 = this.webView;
        if (webView8 != null) {
            WebSettings settings8 = webView8.getSettings();
            if (settings8 != null) {
                settings8.setAllowFileAccess(true);
            }
        }
        WebView webView9 = this.webView;
        if (webView9 != null) {
            WebSettings settings9 = webView9.getSettings();
            if (settings9 != null) {
                // DOM storage enables the pages' localStorage and sessionStorage.
                settings9.setDomStorageEnabled(true);
            }
        }
        WebView webView10 = this.webView;
        if (webView10 != null) {
            webView10.setWebChromeClient(new WebChromeClient());
        }
        WebView webView11 = this.webView;
        if (webView11 != null) {
            webView11.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                    super.onPageStarted(webView, str, bitmap);
                    // Each page start shows the progress indicator; onPageFinished dismisses it.
                    BaseWebviewFragment.accessShowProgress(BaseWebviewFragment.this);
                }

                @Override
                public void onPageFinished(WebView webView, String str) {
                    // Callbacks can arrive after the view's binding is gone; this guard stops the
                    // title and refresh code from touching it then.
                    if (!BaseWebviewFragment.accessHasBinding(BaseWebviewFragment.this)) {
                        return;
                    }
                    BaseWebviewFragment<VM, DB> baseWebviewFragment = BaseWebviewFragment.this;
                    if (baseWebviewFragment.titleUpdateEnabled) {
                        TextView textView = baseWebviewFragment.getBinding().includedTitleBar.titleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBar.screenTitle");
                        textView.setText(webView != null ? webView.getTitle() : null);
                    }
                    // Recorded only after a successful finish, so the refresh listener reloads the
                    // last finished page rather than one still loading.
                    baseWebviewFragment.currentUrl = str;
                    SwipeRefreshLayout swipeRefreshLayout2 = baseWebviewFragment.refreshLayout;
                    if (swipeRefreshLayout2 != null) {
                        // Ends the swipe-to-refresh spinner started by a pull.
                        swipeRefreshLayout2.setRefreshing(false);
                    }
                    BaseWebviewFragment.this.dismissProgressIndicator();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    BaseWebviewFragment.this.getLogger().log("webview: we are on shouldOverrideUrl");
                    if (webResourceRequest != null) {
                        String url = webResourceRequest.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
                        return BaseWebviewFragment.this.routeUrl(url);
                    }
                    return false;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    BaseWebviewFragment.this.getLogger().log("webview: shouldOverride deprecated");
                    return str != null ? BaseWebviewFragment.this.routeUrl(str) : false;
                }

                @Override
                @TargetApi(23)
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    Intrinsics.checkNotNullParameter(webView, "view");
                    Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                    Intrinsics.checkNotNullParameter(webResourceError, "error");
                    // The message uses the WebResourceError object's string form, not a numeric
                    // code; showError dismisses progress and logs it.
                    BaseWebviewFragment.accessShowError(BaseWebviewFragment.this, "onReceivedError: error code = " + webResourceError);
                }

                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    Intrinsics.checkNotNullParameter(webView, "view");
                    Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                    Intrinsics.checkNotNullParameter(webResourceResponse, "response");
                    BaseWebviewFragment.accessShowError(BaseWebviewFragment.this, "onReceivedError: error code = " + webResourceResponse);
                }

                @Override
                public void onReceivedError(WebView webView, int i, String str, String str2) {
                    Intrinsics.checkNotNullParameter(webView, "view");
                    Intrinsics.checkNotNullParameter(str, "description");
                    Intrinsics.checkNotNullParameter(str2, "failingUrl");
                    BaseWebviewFragment.accessShowError(BaseWebviewFragment.this, "onReceivedError: error code = " + i);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Defers to the default handling, which cancels the request on an SSL error.
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }
            });
        }
        WebView webView12 = this.webView;
        if (webView12 != null) {
            webView12.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view2, int i, KeyEvent keyEvent) {
                    Intrinsics.checkNotNullParameter(view2, "v");
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (i != KeyEvent.KEYCODE_BACK) {
                        return false;
                    }
                    BaseWebviewFragment<VM, DB> baseWebviewFragment = BaseWebviewFragment.this;
                    WebView currentWebView = baseWebviewFragment.webView;
                    if (currentWebView != null) {
                        if (!currentWebView.canGoBack()) {
                            baseWebviewFragment.getViewModel().close();
                        } else {
                            currentWebView.goBack();
                        }
                    }
                    return true;
                }
            });
        }
        // The interface is only added when the fragment has a context, and it is registered under
        // AnalyticsWebInterface's TAG name.
        Context context = getContext();
        if (context != null) {
            WebView webView13 = this.webView;
            if (webView13 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                webView13.addJavascriptInterface(new AnalyticsWebInterface(context), AnalyticsWebInterface.Companion.getTAG());
            }
        }
    }

    /* Returns true, after opening the URL outside the app, when it matches none of the allowed URLs
       by prefix and host; a failure is logged and also returns true. */
    public final boolean routeUrl(String url) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            // The prefix test uses the decoded URL, but sameHost and the external intent use the
            // raw URL. A malformed percent escape makes decode throw, which falls to the catch and
            // returns true without opening anything.
            String urlDecoded = URLDecoder.decode(url, "UTF-8");
            ArrayList<String> arrayList = this.allowedUrls;
            // An empty list leaves this true, so every URL opens externally.
            boolean openExternally = true;
            if (arrayList != null) {
                openExternally = true;
                // The loop does not stop at the first match; extra matches only log again and do
                // not change the result.
                for (String allowedUrl : arrayList) {
                    getLogger().log("webview: forEach");
                    Intrinsics.checkNotNullExpressionValue(urlDecoded, "urlDecoded");
                    if (kotlin.text.StringsKt.startsWith(urlDecoded, allowedUrl, true) && sameHost(url, allowedUrl)) {
                        openExternally = false;
                        getLogger().log("webview: found it");
                    }
                }
            }
            if (openExternally) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // If no app handles the URL, startActivity throws; the catch logs it and the
                // method still returns true, so the WebView does not load it.
                startActivity(intent);
            }
            return openExternally;
        } catch (Throwable throwable) {
            getLogger().logError(throwable);
            return true;
        }
    }

    private static boolean sameHost(String url, String allowedUrl) {
        // A URL without a host, or an allowed entry without one, never matches, because the other
        // host is compared with equalsIgnoreCase.
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(allowedUrl).getHost());
    }

    /**
     * Returning null makes swipe-to-refresh call loadUrl with no headers.
     */
    public abstract Map<String, String> getExtraHeaders();

    /**
     * A page of the web view failed to load (the WebViewClient's error callbacks): the progress
     * indicator is dismissed and the error is logged.
     */
    public void showError(String message) {
        dismissProgressIndicator();
        logMessage(message);
    }
}
