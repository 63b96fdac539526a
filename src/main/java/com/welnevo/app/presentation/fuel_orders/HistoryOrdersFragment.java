/*
 * Shows the user's past fuel orders on one screen, with a radio group that switches between a
 * bottled-gas order list and a heating-oil history page in a web view. onCreate must build the
 * view model before anything else, because every observer and handler reads it through accessors
 * that throw if it is still unset. The radio group's listener starts the loading: bottled gas runs
 * the historic-orders use case, and heating oil asks master data for a page value or posts an
 * empty one. Results come back through LiveData observers, which call this fragment's static
 * helpers. A list row's repeat action stores the chosen order and opens the fuel-request flow.
 */
package com.welnevo.app.presentation.fuel_orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrdersRequestParams;
import com.welnevo.welnevo.R;

import java.util.Locale;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.bills.model.GasType;
import app.melvolin.ui.BottledGasRouting;
import app.melvolin.ui.TextCallback;
import app.melvolin.ui.HistoryOrdersObserver;
import app.melvolin.ui.HeatingGasOilUrlObserver;
import app.melvolin.ui.HistoryOrdersResultObserver;
import app.melvolin.ui.HistoryOrdersProgressObserver;
import app.melvolin.ui.HistoryOrdersWebViewClient;
import app.melvolin.ui.HistoricOrdersObserver;
import app.melvolin.ui.HistoricOrdersUrlObserver;
import app.melvolin.ui.HistoricOrdersViewModel;
import app.presentation.poi.OrdersAdapter;
import app.databinding2.RadioWebBaseBinding;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.HistoricOrdersInputParams;
import app.chat.master.LoadValueParams;
import app.analytics.ScreenName;
import app.nav.NavigationViewModel;
import app.util.CampaignMediaUtilsKt;
import app.common.AppExtensions;
import app.livedata.usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryOrdersFragment extends BaseTransitionFragment<HistoricOrdersViewModel, RadioWebBaseBinding> {
    /**
     * Must be non-null when onCreate runs, because createViewModel throws an
     * UninitializedPropertyAccessException otherwise.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public HistoricOrdersViewModel viewModel;
    /**
     * Returned by getRouting. The repeat-order navigation does not use this field; it routes
     * through the view model's own bottledGasRouting.
     */
    public BottledGasRouting bottledGasRouting;
    /**
     * The view fields below stay null until onCreateView copies them from the binding, which is
     * why each use checks for null first.
     */
    public TextView messageView;
    public RecyclerView recyclerView;
    public WebView webView;
    public OrdersAdapter adapter;
    public RadioGroup orderTypeGroup;
    public RadioButton heatingRadioButton;
    public RadioButton bottledGasRadioButton;
    /**
     * One handler per fragment, given to the list adapter in onViewCreated so that each row's
     * repeat action reaches the view model.
     */
    public final RepeatLastOrderHandler repeatLastOrderListener = new RepeatLastOrderHandler();

    @Override
    public NavigationViewModel getRouting() {
        BottledGasRouting bottledGasRouting = this.bottledGasRouting;
        if (bottledGasRouting != null) {
            return bottledGasRouting;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached and only ends the method for Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("bottledGasRouting");
        throw null;
    }

    @Override
    public View getTriggerView() {
        // The title bar's root view is the view given to the base class as the transition trigger.
        return ((RadioWebBaseBinding) getBinding()).includedTitleBar.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the viewModel field is already set by the time the base
        // class or the observers below need it.
        createViewModel();
        super.onCreate(savedInstanceState);
        HistoricOrdersViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observers are bound to the fragment's own lifecycle, not the view's, so they are
        // registered once per fragment instance, not once per view.
        viewModel.historicOrdersLiveData.observe(this, new HistoryOrdersObserver<>(this));
        HistoricOrdersViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Receives the heating-oil page value loaded from master data, or the empty string posted
        // for users without access.
        viewModel2.urlLiveData.observe(this, new HeatingGasOilUrlObserver<>(this));
        HistoricOrdersViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Alert and progress events from the view model are turned into calls on the static
        // showAlert, showProgress and hideProgress helpers below.
        viewModel3.alertEvents.observe(this, new HistoryOrdersResultObserver<>(this));
        HistoricOrdersViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel4.progressEvents.observe(this, new HistoryOrdersProgressObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        RadioWebBaseBinding binding = (RadioWebBaseBinding) getBinding();
        HistoricOrdersViewModel viewModel = this.viewModel;
        // onCreate must have run first, since the listener below and the later observers read the
        // view model.
        if (viewModel != null) {
            ((RadioWebBaseBinding) getBinding()).setLifecycleOwner(this);
            ((RadioWebBaseBinding) getBinding()).includedTitleBar.titleText.setText(R.string.order_history);
            this.recyclerView = ((RadioWebBaseBinding) getBinding()).recyclerView;
            this.messageView = ((RadioWebBaseBinding) getBinding()).descriptionView;

            this.orderTypeGroup = ((RadioWebBaseBinding) getBinding()).radioGroup;
            // The heating option is the layout's second radio button and bottled gas is the first;
            // the listener compares against these ids, so swapping them would swap the two
            // branches.
            this.heatingRadioButton = ((RadioWebBaseBinding) getBinding()).secondRadioButton;
            this.bottledGasRadioButton = ((RadioWebBaseBinding) getBinding()).firstRadioButton;
            this.webView = ((RadioWebBaseBinding) getBinding()).webView;

            RadioGroup radioGroup = this.orderTypeGroup;
            if (radioGroup != null) {
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                        RadioButton radioButton = HistoryOrdersFragment.this.bottledGasRadioButton;
                        // Bottled-gas branch: shows the native order list and hides both the
                        // message view and the web view.
                        if (radioButton != null && checkId == radioButton.getId()) {
                            HistoryOrdersFragment.this.getEventTracking().trackScreen(ScreenName.HISTORY_ORDERS_BOTTLED_GAS_SCREEN);

                            TextView textView = HistoryOrdersFragment.this.messageView;
                            if (textView != null) {
                                CampaignMediaUtilsKt.setGone(textView);
                            }
                            RecyclerView recyclerView = HistoryOrdersFragment.this.recyclerView;
                            if (recyclerView != null) {
                                CampaignMediaUtilsKt.setVisible(recyclerView);
                            }
                            WebView webView = HistoryOrdersFragment.this.webView;
                            if (webView != null) {
                                CampaignMediaUtilsKt.setGone(webView);
                            }

                            // The static accessor throws instead of returning null if the view
                            // model was never created.
                            HistoricOrdersViewModel viewModel = HistoryOrdersFragment.getViewModel(HistoryOrdersFragment.this);
                            User currentUser = viewModel.sessionUseCase39.getCurrentUser();
                            String documentId;
                            // A missing user or a missing document id both become the empty
                            // string, so the request is always built. The same holds for the
                            // mobile number below.
                            if (currentUser == null || (documentId = currentUser.getDocumentId()) == null) {
                                documentId = "";
                            }

                            User currentUser2 = viewModel.sessionUseCase39.getCurrentUser();
                            String mobile;
                            if (currentUser2 == null || (mobile = currentUser2.getMobile()) == null) {
                                mobile = "";
                            }

                            // The request carries only the document id and the mobile number; the
                            // other three fields are sent as empty strings.
                            HistoricOrdersInputParams historicOrdersUseCaseInputParams = new HistoricOrdersInputParams(new HistoricOrdersRequestParams(documentId, mobile, "", "", ""));
                            // Progress is shown before execute; HistoricOrdersObserver receives
                            // the result and updates the view model, which the observers
                            // registered in onCreate then render.
                            viewModel.showProgress();
                            viewModel.historicOrdersUseCase.execute(historicOrdersUseCaseInputParams, new HistoricOrdersObserver(viewModel));
                        } else {
                            RadioButton radioButton2 = HistoryOrdersFragment.this.heatingRadioButton;
                            // Heating branch: hides the list and message. The web view's
                            // visibility is not changed here.
                            if (radioButton2 != null && checkId == radioButton2.getId()) {
                                HistoryOrdersFragment.this.getEventTracking().trackScreen(ScreenName.HISTORY_ORDERS_HEATING_SCREEN);

                                TextView textView2 = HistoryOrdersFragment.this.messageView;
                                if (textView2 != null) {
                                    CampaignMediaUtilsKt.setGone(textView2);
                                }
                                RecyclerView recyclerView2 = HistoryOrdersFragment.this.recyclerView;
                                if (recyclerView2 != null) {
                                    CampaignMediaUtilsKt.setGone(recyclerView2);
                                }

                                HistoricOrdersViewModel viewModel2 = HistoryOrdersFragment.getViewModel(HistoryOrdersFragment.this);
                                User currentUser3 = viewModel2.sessionUseCase39.getCurrentUser();
                                // Only users whose account grants heating-history access get a
                                // master-data lookup; a null user falls to the else branch like a
                                // user without access.
                                if (currentUser3 != null && currentUser3.hasAccessToHistoryOfHeatingMelvoLin()) {
                                    // Only the language part of the device locale is sent, for
                                    // example "en" for an English locale, so the value is looked
                                    // up per language.
                                    Locale locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                                    String language = locale.getLanguage();
                                    viewModel2.showProgress();
                                    UseCase loadValueUseCase = viewModel2.loadMasterDataValueUseCase;
                                    Intrinsics.checkNotNullExpressionValue(language, "language");
                                    // The fixed key names the master-data value to load;
                                    // HistoricOrdersUrlObserver passes the result back into the
                                    // view model.
                                    loadValueUseCase.execute(new LoadValueParams("web_historico_gasoleo_w020", language), new HistoricOrdersUrlObserver(viewModel2));
                                } else {
                                    // Users without access get an empty URL
                                    viewModel2.urlLiveData.postValue("");
                                }
                            }
                        }
                    }
                });
            }

            // The listener is attached before this call, so when this check changes the group's
            // state the bottled-gas branch runs and loads the list as soon as the view is built.
            RadioButton radioButton = this.bottledGasRadioButton;
            if (radioButton != null) {
                radioButton.setChecked(true);
            }

            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        // Reached only when onCreateView is called before onCreate has set the view model.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Every WebView setting below is guarded the same way, so each step is skipped if
        // onCreateView did not set the web view.
        WebView webView = this.webView;
        if (webView != null) {
            WebSettings settings = webView.getSettings();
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
                // JavaScript and DOM storage are enabled for the heating-history page shown in
                // this web view.
                settings3.setJavaScriptEnabled(true);
            }
        }
        WebView webView4 = this.webView;
        if (webView4 != null) {
            WebSettings settings4 = webView4.getSettings();
            if (settings4 != null) {
                settings4.setSupportMultipleWindows(false);
            }
        }
        WebView webView5 = this.webView;
        if (webView5 != null) {
            WebSettings settings5 = webView5.getSettings();
            if (settings5 != null) {
                // Pop-up windows are not supported, but scripts may still try to open them
                // automatically.
                settings5.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }
        WebView webView6 = this.webView;
        if (webView6 != null) {
            WebSettings settings6 = webView6.getSettings();
            if (settings6 != null) {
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
                // File access stays allowed, while pages loaded from file URLs may not read other
                // file or universal origins (the two settings above).
                settings8.setAllowFileAccess(true);
            }
        }
        WebView webView9 = this.webView;
        if (webView9 != null) {
            WebSettings settings9 = webView9.getSettings();
            if (settings9 != null) {
                settings9.setDomStorageEnabled(true);
            }
        }
        WebView webView10 = this.webView;
        if (webView10 != null) {
            // A plain WebChromeClient provides the default browser-chrome callbacks.
            webView10.setWebChromeClient(new WebChromeClient());
        }
        WebView webView11 = this.webView;
        if (webView11 != null) {
            // Page loading callbacks go to HistoryOrdersWebViewClient, which holds this fragment.
            webView11.setWebViewClient(new HistoryOrdersWebViewClient(this));
        }

        // Without a context no adapter is created and the list keeps no adapter.
        Context context = getContext();
        if (context != null) {
            this.adapter = new OrdersAdapter(context);
            OrdersAdapter ordersAdapter = this.adapter;
            if (ordersAdapter != null) {
                TextCallback repeatLastOrderListener = this.repeatLastOrderListener;
                Intrinsics.checkNotNullParameter(repeatLastOrderListener, "repeatLastOrderListener");
                ordersAdapter.setActionsListener(repeatLastOrderListener);
            }
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                // Orientation 1 is vertical, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            }
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(this.adapter);
            }
        }
    }

    /**
     * The provider scopes the view model to this fragment, so a recreated fragment gets the same
     * instance back. The result is also stored in the viewModel field that every accessor reads.
     */
    public HistoricOrdersViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(HistoricOrdersViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            HistoricOrdersViewModel viewModel = (HistoricOrdersViewModel) model;
            this.viewModel = viewModel;
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history_orders;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Always returns true after hiding the keyboard and navigating back.
     */
    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }

    /**
     * Handles a list row's repeat action, receiving the order's request code as its text.
     */
    public final class RepeatLastOrderHandler implements TextCallback {
        public RepeatLastOrderHandler() {
        }

        @Override
        public void showText(String orderId) {
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            HistoricOrdersViewModel viewModel = HistoryOrdersFragment.getViewModel(HistoryOrdersFragment.this);
            Intrinsics.checkNotNullParameter(orderId, "id");
            FuelsOrderRepository fuelsOrderRepository = viewModel.melvoLinUserDataInfoUseCase;
            // The order type is set to bottled gas before the lookup, whether or not the order is
            // found.
            fuelsOrderRepository.setOrderType(GasType.BOTTLED_GAS);
            // ordersByRequestCode maps request codes to loaded orders; an unknown code gives null
            // and nothing is stored.
            HistoricOrder historicOrder = viewModel.ordersByRequestCode.get(orderId);
            if (historicOrder != null) {
                FuelsOrderRepository repository = viewModel.melvoLinUserDataInfoUseCase;
                Intrinsics.checkNotNullParameter(historicOrder, "historicOrder");
                repository.fuelsOrderLocalDataSource.setHistoricOrder(historicOrder);
            }
            // Navigation to the fuel-request flow happens in every case, even when no order was
            // stored.
            BottledGasRouting bottledGasRouting = viewModel.bottledGasRouting;
            AppExtensions.navigateTo(R.id.action_ordersHystoryDest_to_RequestFuelsFlow, "HistoryOrdersFragmentDir\u2026yDestToRequestFuelsFlow()", bottledGasRouting);
        }
    }


    /**
     * Static form used by the listener and handler above; it throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public static final HistoricOrdersViewModel getViewModel(HistoryOrdersFragment fragment) {
        HistoricOrdersViewModel historicOrdersViewModel = fragment.viewModel;
        if (historicOrdersViewModel != null) {
            return historicOrdersViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    // Static accessors used by the observers of this screen
    public static final void hideProgress(HistoryOrdersFragment fragment) {
        // Called by the progress observer to hide the indicator.
        fragment.dismissProgressIndicator();
    }

    public static final void showError(HistoryOrdersFragment fragment, String message) {
        // The error message is only logged, not shown to the user.
        fragment.logMessage(message);
    }

    public static final void showAlert(HistoryOrdersFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void showProgress(HistoryOrdersFragment fragment) {
        fragment.showProgressIndicator();
    }

    /** The view model createViewModel made in onCreate. */
    @Override
    public HistoricOrdersViewModel getViewModel() {
        // Unlike the static accessor, this returns null instead of throwing if it is called before
        // onCreate.
        return this.viewModel;
    }
}
