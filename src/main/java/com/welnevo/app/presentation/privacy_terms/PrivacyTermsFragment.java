/*
 * Shows the privacy terms page in a WebView, with accept and settings buttons wired to
 * PrivacyTermsClickListener. onCreate subscribes observers to the view model's master data, URL,
 * alert, progress and title streams. onCreateView shows progress and requests the terms URL from
 * master data, while onViewCreated requests the allowed-URL list, configures the WebView and
 * installs its client and key handling. Every navigation inside the WebView passes through
 * openExternalUrl, which uses allowedUrls to decide whether the page loads in place or goes to
 * another app. Page-start and page-finish callbacks show and dismiss the progress indicator.
 */
package com.welnevo.app.presentation.privacy_terms;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.welnevo.welnevo.R;

import java.util.ArrayList;

import unnamed.PrivacyTermsObserver;

import app.databinding2.WebViewBinding;
import app.chat.master.LoadValueParams;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.privacy.terms.PrivacyTermsListObserver;
import app.privacy.terms.PrivacyTermsMasterDataHandler;
import app.privacy.terms.PrivacyTermsProgressObserver;
import app.privacy.terms.PrivacyTermsResultHandler;
import app.privacy.terms.PrivacyTermsResultObserver;
import app.privacy.terms.PrivacyTermsRouting;
import app.privacy.terms.PrivacyTermsViewModel;

import app.nav.NavigationViewModel;

import app.locale.LocaleHelper;

public final class PrivacyTermsFragment extends BaseTransitionFragment<PrivacyTermsViewModel, WebViewBinding> {
    /**
     * Prefixes matched case-insensitively by openExternalUrl. While it is null or empty, every URL
     * is sent to an external app.
     */
    public ArrayList<String> allowedUrls;
    public ViewModelProvider.Factory viewModelFactory;
    public PrivacyTermsViewModel viewModel;
    /**
     * Set to true by the request-based error callback and never reset in this class.
     */
    public boolean hasError;
    /**
     * The WebView and these views are copied from the binding in onCreateView.
     */
    public WebView webView;
    public TextView titleView;
    public Button acceptButton;
    public Button settingsButton;
    /**
     * URL of the last page that finished loading while the fragment was resumed.
     */
    public String currentUrl;

    public PrivacyTermsFragment() {
        super();
    }

    public static final WebViewBinding accessBinding(PrivacyTermsFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Dismisses the progress indicator and is called when a page finishes.
     */
    public static final void invokeLoad(PrivacyTermsFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void reportError(PrivacyTermsFragment fragment, String message) {
        fragment.handleError(message);
    }

    public static final void accessShowAlert(PrivacyTermsFragment fragment, AlertContent content) {
        fragment.showAlert(content);
    }

    /**
     * Shows the progress indicator and is called when a page starts.
     */
    public static final void onPageLoadStart(PrivacyTermsFragment fragment) {
        fragment.showProgressIndicator();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider returns the same instance both times. The first call only assigns the
        // field, and the second supplies the local used for subscribing.
        createViewModel();
        PrivacyTermsViewModel privacyTermsViewModel = createViewModel();
        privacyTermsViewModel.masterDataLiveData.observe(this, new PrivacyTermsListObserver<>(this));
        // PrivacyTermsObserver codes 0 and 1 route the URL and title streams to different handling
        // inside that class.
        privacyTermsViewModel.urlLiveData.observe(this, new PrivacyTermsObserver<>(0, this));
        privacyTermsViewModel.alertEvents.observe(this, new PrivacyTermsResultObserver<>(this));
        privacyTermsViewModel.progressEvents.observe(this, new PrivacyTermsProgressObserver<>(this));
        privacyTermsViewModel.titleLiveData.observe(this, new PrivacyTermsObserver<>(1, this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        PrivacyTermsViewModel viewModel2 = this.createViewModel();
        this.getBinding().setLifecycleOwner(this);
        this.titleView = this.getBinding().titleText;
        this.webView = this.getBinding().webView;
        this.acceptButton = this.getBinding().primaryButton;
        this.settingsButton = this.getBinding().secondaryButton;
        Button primary = this.acceptButton;
        if ((primary != null)) {
            primary.setOnClickListener(new PrivacyTermsClickListener(0, this));
        }

        Button secondary = this.settingsButton;
        if ((secondary != null)) {
            secondary.setOnClickListener(new PrivacyTermsClickListener(1, this));
        }

        PrivacyTermsViewModel viewModel3 = this.viewModel;
        viewModel3.showProgress();
        // Progress is shown before the master-data request for the terms URL. The result goes to
        // PrivacyTermsResultHandler, which holds the view model.
        viewModel3.loadMasterDataValueUseCase.execute(new LoadValueParams("url_acepto_cookies", LocaleHelper.defaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), new PrivacyTermsResultHandler(viewModel3));
        // Returns the content container from the binding as the fragment's view.
        return this.getBinding().contentContainer;
    }

    /**
     * When true, the title bar text is replaced by the page's own title after each load.
     */
    public boolean showWebTitle = true;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PrivacyTermsViewModel viewModel2 = this.createViewModel();
        // Requests the allowed-URL list after the view exists. Until the result arrives,
        // allowedUrls may still be null and links leave the app.
        viewModel2.loadMasterDataValueUseCase.execute(new LoadValueParams("cnf_url_webview_allowed", LocaleHelper.defaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), new PrivacyTermsMasterDataHandler(viewModel2));
        WebView webViewRef = this.webView;
        WebSettings settings;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                // Overview mode together with a wide viewport makes pages with a wide layout zoom
                // out to fit the screen width.
                settings.setLoadWithOverviewMode(true);
            }
        }

        webViewRef = this.webView;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                settings.setUseWideViewPort(true);
            }
        }

        webViewRef = this.webView;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                // JavaScript and DOM storage are on. Below that, file URLs may not reach other
                // files or origins, while plain file access is allowed.
                settings.setJavaScriptEnabled(true);
            }
        }

        webViewRef = this.webView;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                settings.setSupportMultipleWindows(false);
            }
        }

        webViewRef = this.webView;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }

        webViewRef = this.webView;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                settings.setAllowUniversalAccessFromFileURLs(false);
            }
        }

        webViewRef = this.webView;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                settings.setAllowFileAccessFromFileURLs(false);
            }
        }

        webViewRef = this.webView;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                settings.setAllowFileAccess(true);
            }
        }

        webViewRef = this.webView;
        if ((webViewRef != null)) {
            settings = webViewRef.getSettings();
            if ((settings != null)) {
                settings.setDomStorageEnabled(true);
            }
        }

        WebView chromeTarget = this.webView;
        if ((chromeTarget != null)) {
            // A default WebChromeClient with no overrides.
            chromeTarget.setWebChromeClient(new WebChromeClient());
        }

        WebView clientTarget = this.webView;
        if ((clientTarget != null)) {
            clientTarget.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // The older error callback reports through reportError without setting
                    // hasError.
                    PrivacyTermsFragment.reportError(PrivacyTermsFragment.this, "onReceivedError: error code = " + errorCode);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Title and currentUrl change only while resumed, but progress is dismissed
                    // regardless, so a load finishing in the background does not leave the
                    // indicator showing.
                    if (PrivacyTermsFragment.this.isResumed()) {
                        if (PrivacyTermsFragment.this.showWebTitle) {
                            TextView screenTitle = PrivacyTermsFragment.this.getBinding().titleBar.titleText;
                            // A null view gives a null title.
                            screenTitle.setText(view != null ? view.getTitle() : null);
                        }

                        PrivacyTermsFragment.this.currentUrl = url;
                    }

                    PrivacyTermsFragment.invokeLoad(PrivacyTermsFragment.this);
                }

                @Override
                @TargetApi(23)
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    PrivacyTermsFragment fragment = PrivacyTermsFragment.this;
                    fragment.hasError = true;
                    fragment.handleError("onReceivedError: error code = " + error);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                    PrivacyTermsFragment.reportError(PrivacyTermsFragment.this, "onReceivedError: error code = " + response);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Defers to WebViewClient's default, which cancels loading on an SSL error.
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Runs for each page start, so every load shows the indicator until
                    // onPageFinished dismisses it.
                    PrivacyTermsFragment.onPageLoadStart(PrivacyTermsFragment.this);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    PrivacyTermsFragment.this.getLogger().log("webview: shouldOverride deprecated");
                    // Returning true stops the WebView from loading the URL, which happens when
                    // openExternalUrl handed it elsewhere. A null URL returns false and loads in
                    // place.
                    return url != null ? PrivacyTermsFragment.this.openExternalUrl(url) : false;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    PrivacyTermsFragment.this.getLogger().log("webview: we are on shouldOverrideUrl");
                    boolean overridden = false;
                    if ((request != null)) {
                        // Same decision for the request-based callback. A null request returns
                        // false, so the WebView loads it.
                        String requestUrl = request.getUrl().toString();
                        overridden = PrivacyTermsFragment.this.openExternalUrl(requestUrl);
                    }

                    return overridden;
                }

            });
        }

        WebView keyTarget = this.webView;
        if ((keyTarget != null)) {
            keyTarget.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Every event other than key-down is consumed, including the key-up for every
                    // key, so those never reach other handlers.
                    if ((event.getAction() != KeyEvent.ACTION_DOWN)) {
                        return true;
                    } else {
                        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                            WebView currentWebView = PrivacyTermsFragment.this.webView;
                            if ((currentWebView != null)) {
                                if (currentWebView.canGoBack()) {
                                    currentWebView.goBack();
                                }
                            }

                            // Back is consumed even with no history, so it never leaves the screen
                            // from the WebView. With history, it steps back one page.
                            return true;
                        } else {
                            return false;
                        }
                    }
                }

            });
        }

    }

    @Override
    public void onStop() {
        WebView currentWebView = this.webView;
        if ((currentWebView != null)) {
            // Stops any page load before the fragment finishes stopping, so loading does not
            // continue while it is hidden.
            currentWebView.stopLoading();
        }

        super.onStop();
    }

    // URLs matching an allowed entry stay in the web view; any other URL is opened externally.
    public final boolean openExternalUrl(final String url) {
        Iterable<String> urls = this.allowedUrls;
        boolean openExternally = true;
        if ((urls != null)) {
            // The loop does not break, so every entry is checked and logged. For an entry ending
            // in /terms and a URL that extends it with /cookies in different letter case,
            // startsWith matches and false is returned.
            for (String allowedUrl : urls) {
                this.getLogger().log("webview: forEach");
                if ((kotlin.text.StringsKt.startsWith(url, allowedUrl, true))) {
                    openExternally = false;
                    this.getLogger().log("webview: found it");
                }
            }
        }

        if (openExternally) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            // If no app can open the URL, the error is only logged and true is still returned, so
            // the WebView does not load it either.
            try {
                this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                this.getLogger().log("webview: no activity to open url");
            }
        }

        return openExternally;
    }

    @Override
    public PrivacyTermsViewModel createViewModel() {
        // Repeated calls return the same instance for this fragment, and the field is reassigned
        // each time.
        this.viewModel = androidx.lifecycle.ViewModelProviders.of(this, this.viewModelFactory).get(PrivacyTermsViewModel.class);
        return this.viewModel;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_privacy_terms;
    }

    @Override
    public boolean handleBack() {
        return true;
    }

    public PrivacyTermsRouting routing;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public NavigationViewModel getRouting() {
        return this.routing;
    }

    @Override
    public View getTriggerView() {
        // The title bar's close button.
        return getBinding().titleBar.closeButton;
    }

    /** A page that failed to load: the loading indicator goes and the error is logged. */
    public final void handleError(String message) {
        // Called directly by the request-based error callback and through reportError by the other
        // error callbacks.
        dismissProgressIndicator();
        logMessage(message);
    }
}
