/*
 * Shows a legal-terms web page in a WebView and records that the user accepted it. onCreate
 * observes the view model's master-data, alert, progress and title LiveData. onCreateView requests
 * the "url_proteccion_datos" value and onViewCreated the "cnf_url_webview_allowed" value, both for
 * the device language. A WebViewClient keeps a URL in the WebView when it starts with an
 * allowedUrls entry and passes any other URL to an external app through shouldLaunchExternal; page
 * start, finish and error callbacks show or dismiss the progress indicator. The accept button
 * marks the terms as shown and fetches the privacy policy version, and that result's handler
 * decides which screen comes next.
 */
package com.welnevo.app.presentation.legal_terms;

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

import java.util.ArrayList;
import java.util.Locale;

import com.welnevo.welnevo.R;

import app.databinding2.WebContentBinding;
import app.chat.master.LoadValueParams;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.legalterms.internal.AcceptResultHandler;
import app.presentation.legalterms.internal.LegalTermsFragmentWebObserver;
import app.presentation.legalterms.internal.LegalTermsProgressObserver;
import app.presentation.legalterms.internal.LegalTermsRouting;
import app.presentation.legalterms.internal.LegalTermsStateObserver;
import app.presentation.legalterms.internal.LegalTermsViewModel;
import app.presentation.legalterms.internal.MasterDataLoadHandler;
import app.presentation.legalterms.internal.StartupNavigationHandler;
import app.nav.NavigationViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.LegalTermsObserver;

import kotlin.jvm.internal.Intrinsics;

public final class LegalTermsFragment extends BaseTransitionFragment<LegalTermsViewModel, WebContentBinding> {
    /**
     * These static helpers let the anonymous listeners and the observers reach the binding and the
     * progress and alert methods.
     */
    public static final WebContentBinding bindingOf(LegalTermsFragment fragment) {
        return fragment.getBinding();
    }

    public static final void onPageLoadFinished(LegalTermsFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    /**
     * Progress is dismissed before logging, so a failed load does not leave the indicator showing.
     */
    public static final void postError(LegalTermsFragment fragment, String message) {
        fragment.dismissProgressIndicator();
        fragment.logMessage(message);
    }

    public static final void displayAlert(LegalTermsFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void handlePageStarted(LegalTermsFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * Not assigned in this class; createViewModel throws while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Not assigned in this class; getRouting throws while it is null.
     */
    public LegalTermsRouting routing;
    public LegalTermsViewModel viewModel;

    @Override
    public LegalTermsViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // The calls from onCreate, onCreateView and onViewCreated all get the single instance
            // kept in this fragment's ViewModelStore.
            ViewModel provided = androidx.lifecycle.ViewModelProviders.of(this, factory).get(LegalTermsViewModel.class);
            Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th…ider).get(VM::class.java)");
            LegalTermsViewModel legalTermsViewModel = (LegalTermsViewModel) provided;
            this.viewModel = legalTermsViewModel;
            if (legalTermsViewModel != null) {
                return legalTermsViewModel;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public TextView dialogTitleText;
    public WebView webView;
    public Button acceptButton;
    /**
     * Read only in onPageFinished; while it is true, the title bar shows the title of the loaded
     * page.
     */
    public boolean showTitle = true;
    /**
     * Not assigned in this class. While it is null, shouldLaunchExternal matches nothing, so every
     * URL the WebView is asked to load goes to an external app instead.
     */
    public ArrayList<String> allowedUrls;
    /**
     * Written in onPageFinished, and only while the fragment is resumed.
     */
    public String currentUrl;
    /**
     * Set only by the error callback that takes a WebResourceRequest.
     */
    public boolean hasError;

    @Override
    public NavigationViewModel getRouting() {
        LegalTermsRouting legalTermsRouting = this.routing;
        if (legalTermsRouting != null) {
            return legalTermsRouting;
        }
        Intrinsics.throwUninitializedPropertyAccessException("routing");
        throw null;
    }

    @Override
    public boolean handleBack() {
        // Only returns true; no navigation or keyboard handling happens here.
        return true;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first call assigns viewModel and the second returns the same stored instance, which
        // is used for the registrations below. The index passed to LegalTermsObserver separates
        // the masterDataValue registration from the titleText one.
        createViewModel();
        LegalTermsViewModel createViewModel = createViewModel();
        createViewModel.masterDataItems.observe(this, new LegalTermsFragmentWebObserver<>(this));
        createViewModel.masterDataValue.observe(this, new LegalTermsObserver<>(0, this));
        createViewModel.alertEvents.observe(this, new LegalTermsStateObserver<>(this));
        createViewModel.progressEvents.observe(this, new LegalTermsProgressObserver<>(this));
        createViewModel.titleText.observe(this, new LegalTermsObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Returns the stored instance, so viewModel stays the same object.
        createViewModel();
        getBinding().setLifecycleOwner(this);
        this.dialogTitleText = getBinding().titleText;
        this.webView = getBinding().webView;
        Button button = getBinding().actionButton;
        this.acceptButton = button;
        // If the binding has no actionButton, no accept handler is attached.
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LegalTermsViewModel legalTermsViewModel = LegalTermsFragment.this.viewModel;
                    if (legalTermsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Order: the accepted flag is written before loading shows and the privacy
                    // policy version is fetched, which decides the next screen.
                    legalTermsViewModel.onBoardingUseCase.localDataSource.setLegalTermsShown(true);
                    legalTermsViewModel.showProgress();
                    legalTermsViewModel.privacyPolicyVersionRetrievalUseCase.execute(kotlin.Unit.INSTANCE, new StartupNavigationHandler(legalTermsViewModel));
                }
            });
        }
        LegalTermsViewModel legalTermsViewModel = this.viewModel;
        if (legalTermsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Progress is shown before the request, which is sent with the device's language code, for
        // example "es" on a Spanish-language device. AcceptResultHandler receives the result.
        legalTermsViewModel.showProgress();
        legalTermsViewModel.loadMasterDataValueUseCase.execute(new LoadValueParams("url_proteccion_datos",
                Locale.getDefault().getLanguage()), new AcceptResultHandler(legalTermsViewModel));
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LegalTermsViewModel createViewModel = createViewModel();
        // Requested with the device language, like the privacy URL; MasterDataLoadHandler receives
        // the result.
        createViewModel.loadMasterDataValueUseCase.execute(new LoadValueParams("cnf_url_webview_allowed",
                Locale.getDefault().getLanguage()), new MasterDataLoadHandler(createViewModel));
        // Each setting below re-reads the field and checks both the view and its settings for
        // null, so a missing WebView skips every one of them.
        WebView webView2 = this.webView;
        if (webView2 != null) {
            WebSettings webSettings = webView2.getSettings();
            if (webSettings != null) {
                // Overview mode together with a wide viewport lays the page out at its own width
                // and zooms out to fit the screen.
                webSettings.setLoadWithOverviewMode(true);
            }
        }
        WebView webView3 = this.webView;
        if (webView3 != null) {
            WebSettings webSettings2 = webView3.getSettings();
            if (webSettings2 != null) {
                webSettings2.setUseWideViewPort(true);
            }
        }
        WebView webView4 = this.webView;
        if (webView4 != null) {
            WebSettings webSettings3 = webView4.getSettings();
            if (webSettings3 != null) {
                // JavaScript is enabled here, and DOM storage further down, for the page's
                // scripts.
                webSettings3.setJavaScriptEnabled(true);
            }
        }
        WebView webView5 = this.webView;
        if (webView5 != null) {
            WebSettings webSettings4 = webView5.getSettings();
            if (webSettings4 != null) {
                webSettings4.setSupportMultipleWindows(false);
            }
        }
        WebView webView6 = this.webView;
        if (webView6 != null) {
            WebSettings webSettings5 = webView6.getSettings();
            if (webSettings5 != null) {
                webSettings5.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }
        WebView webView7 = this.webView;
        if (webView7 != null) {
            WebSettings webSettings6 = webView7.getSettings();
            if (webSettings6 != null) {
                webSettings6.setAllowUniversalAccessFromFileURLs(false);
            }
        }
        WebView webView8 = this.webView;
        if (webView8 != null) {
            WebSettings webSettings7 = webView8.getSettings();
            if (webSettings7 != null) {
                webSettings7.setAllowFileAccessFromFileURLs(false);
            }
        }
        WebView webView9 = this.webView;
        if (webView9 != null) {
            WebSettings webSettings8 = webView9.getSettings();
            if (webSettings8 != null) {
                webSettings8.setAllowFileAccess(true);
            }
        }
        WebView webView10 = this.webView;
        if (webView10 != null) {
            WebSettings webSettings9 = webView10.getSettings();
            if (webSettings9 != null) {
                webSettings9.setDomStorageEnabled(true);
            }
        }
        WebView webView11 = this.webView;
        if (webView11 != null) {
            webView11.setWebChromeClient(new WebChromeClient());
        }
        WebView webView12 = this.webView;
        if (webView12 != null) {
            webView12.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    // Returning true keeps the WebView from loading the URL. shouldLaunchExternal
                    // returns true exactly when it has passed the URL on for external opening. A
                    // null request returns false, which leaves the load to the WebView.
                    LegalTermsFragment.this.getLogger().log("webview: we are on shouldOverrideUrl");
                    boolean launched;
                    if (webResourceRequest != null) {
                        String url = webResourceRequest.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
                        launched = LegalTermsFragment.this.shouldLaunchExternal(url);
                    } else {
                        launched = false;
                    }
                    return launched;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    // This older String overload follows the same rule, and a null URL is loaded
                    // as usual.
                    LegalTermsFragment.this.getLogger().log("webview: shouldOverride deprecated");
                    return str != null ? LegalTermsFragment.this.shouldLaunchExternal(str) : false;
                }

                @Override
                @TargetApi(23)
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    Intrinsics.checkNotNullParameter(webView, "view");
                    Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                    Intrinsics.checkNotNullParameter(webResourceError, "error");
                    // Only this overload sets hasError. All three error callbacks dismiss progress
                    // and log through postError.
                    LegalTermsFragment.this.hasError = true;
                    LegalTermsFragment.postError(LegalTermsFragment.this, "onReceivedError: error code = " + webResourceError);
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String str, String str2) {
                    Intrinsics.checkNotNullParameter(webView, "view");
                    Intrinsics.checkNotNullParameter(str, "description");
                    Intrinsics.checkNotNullParameter(str2, "failingUrl");
                    LegalTermsFragment.postError(LegalTermsFragment.this, "onReceivedError: error code = " + errorCode);
                }

                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    Intrinsics.checkNotNullParameter(webView, "view");
                    Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                    Intrinsics.checkNotNullParameter(webResourceResponse, "response");
                    // HTTP error responses are handled the same way, with the response object
                    // included in the logged message.
                    LegalTermsFragment.postError(LegalTermsFragment.this, "onReceivedError: error code = " + webResourceResponse);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public void onPageFinished(WebView webView, String str) {
                    // The title and currentUrl change only while the fragment is resumed, but
                    // progress is dismissed in every case, so it does not stay visible after a
                    // load ends.
                    if (LegalTermsFragment.this.isResumed()) {
                        if (LegalTermsFragment.this.showTitle) {
                            TextView textView = LegalTermsFragment.this.getBinding().titleBar.titleText;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBar.screenTitle");
                            textView.setText(webView != null ? webView.getTitle() : null);
                        }
                        LegalTermsFragment.this.currentUrl = str;
                    }
                    LegalTermsFragment.onPageLoadFinished(LegalTermsFragment.this);
                }

                @Override
                public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                    super.onPageStarted(webView, str, bitmap);
                    // Every page start, including link loads kept inside the view, shows progress
                    // again until onPageFinished or an error callback dismisses it.
                    LegalTermsFragment.handlePageStarted(LegalTermsFragment.this);
                }
            });
        }
        WebView webView13 = this.webView;
        if (webView13 != null) {
            webView13.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    // Actions other than ACTION_DOWN are swallowed so the back key's release does
                    // not also act.
                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // Keys other than KEYCODE_BACK fall through to the WebView.
                    if (keyCode != KeyEvent.KEYCODE_BACK) {
                        return false;
                    }
                    WebView webView = LegalTermsFragment.this.webView;
                    // Goes back in the page history when there is any. True is returned even
                    // without history, so this listener always consumes the back key.
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_legal_terms;
    }

    // URLs not matching any allowed entry are opened outside the app
    public final boolean shouldLaunchExternal(String str) {
        // Example: with an entry "abc", the URL "ABCdef" matches because startsWith ignores case,
        // so it stays in the WebView and false is returned. The loop keeps running after a match,
        // which only logs again.
        Intrinsics.checkNotNullParameter(str, "url");
        ArrayList<String> arrayList = this.allowedUrls;
        boolean launchExternal = true;
        if (arrayList != null) {
            for (String allowedUrl : arrayList) {
                getLogger().log("webview: forEach");
                if (kotlin.text.StringsKt.startsWith(str, allowedUrl, true)) {
                    launchExternal = false;
                    getLogger().log("webview: found it");
                }
            }
        }
        if (launchExternal) {
            // An ACTION_VIEW intent with the URL as its data lets the system choose an app to open
            // it.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            // When no installed app handles the URL, the link is logged and not opened.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                getLogger().log("webview: no app to open url");
            }
        }
        // True is returned even when no app was found, so the WebView still does not load the URL.
        return launchExternal;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        WebView webView2 = this.webView;
        // Loading stops before super.onStop, so no page keeps loading while the fragment is
        // stopped.
        if (webView2 != null) {
            webView2.stopLoading();
        }
        super.onStop();
    }
}
