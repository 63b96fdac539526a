/*
 * Lists heating oil distributors and lets the user call or email one, following the same lifecycle
 * order as the bulk propane screen. The view model is created before the base onCreate, four
 * LiveData observers are bound to the fragment, and onCreateView sets up the adapter, the list and
 * the title. onViewCreated works differently: it searches by province for every country. Instead
 * of requesting distributors directly, it loads the "cnf_rad_distrib_gasoleo" master data value
 * and passes the request parameters inside a FuelOrderSubmitAction given as that call's callback.
 * The static helpers forward to the binding, back navigation, dialer, progress indicator and alert
 * calls.
 */
package com.welnevo.app.presentation.fuel_orders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.databinding2.EmptyStateListBinding;
import app.chat.master.LoadValueParams;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.melvolin.ui.FuelOrderSubmitAction;
import app.melvolin.ui.DistributorSelectionObserver2;
import app.melvolin.ui.HeatingOilDistributorsObserver;
import app.melvolin.ui.HeatingOilRouting;
import app.melvolin.ui.BulkPropaneViewModel2;
import app.melvolin.ui.MessageListener;
import app.melvolin.ui.StringCallback;
import app.presentation.poi.DistributorAdapter;
import app.nav.NavigationViewModel;

import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;

import java.util.List;
import java.util.Locale;

import unnamed.HeatingOilObserver;

public final class HeatingOilDistributorsFragment extends BaseTransitionFragment<BulkPropaneViewModel2, EmptyStateListBinding> {

    /**
     * When a phone number is tapped, logs CALL_DISTRIBUTOR with the "gasoleo calefaccion" label
     * for this screen, trims the number and opens the dialer with it; the user still has to place
     * the call.
     */
    public final MessageListener callListener = (String phoneNumber) -> {
        getEventTracking().trackEvent(UserAction.CALL_DISTRIBUTOR, "gasoleo calefaccion", ScreenName.HEATING_FUEL_DISTRIBUTORS_SCREEN);

        phoneNumber = kotlin.text.StringsKt.trim(phoneNumber).toString();

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));

        Context context = getContext();
        context.startActivity(intent);
    };

    /**
     * When an email is tapped, stores the address on the view model's use case, then follows the
     * heating oil to commercial contact action, so the address is set before navigation starts.
     */
    public final StringCallback emailListener = new StringCallback() {
        @Override
        public void onResult(String contactEmail) {
            BulkPropaneViewModel2 viewModel = HeatingOilDistributorsFragment.this.viewModel;
            viewModel.melvoLinUserDataInfoUseCase.setContactEmail(contactEmail);
            viewModel.routing.navigate(new ActionOnlyNavDirections(R.id.action_heatingOilDistributorsFragment_to_commercialContactDest));
        }
    };

    public HeatingOilRouting routing;

    /**
     * Assigned by createViewModel in onCreate; both listeners read it when tapped, and
     * onViewCreated reads it too.
     */
    public BulkPropaneViewModel2 viewModel;

    public DistributorAdapter adapter;
    public boolean pendingFlag;

    /**
     * Must be in place before onCreate, where createViewModel passes it to ViewModelProviders.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_heating_oil_distributors;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate and before the observe calls, which read viewModel and would
        // fail on a null field otherwise.
        createViewModel();
        super.onCreate(savedInstanceState);

        // The two HeatingOilObserver instances differ only in their first argument: 0 for progress
        // and 1 for progressEvents. All four observers are tied to the fragment's lifecycle, not
        // the view's.
        viewModel.progress.observe(this, new HeatingOilObserver<>(0, this));
        viewModel.bulkPropaneDistributors.observe(this, new HeatingOilDistributorsObserver<>(this));
        viewModel.alertEvents.observe(this, new DistributorSelectionObserver2<>(this));
        viewModel.progressEvents.observe(this, new HeatingOilObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        EmptyStateListBinding binding = getBinding();

        getBinding().setLifecycleOwner(this);

        getBinding().titleBar.backButton.setOnClickListener((View v) -> {
            goBack();
        });

        Context context = requireContext();
        // A new adapter is created for each onCreateView, but the listener fields are final, so
        // every adapter receives the same two listener objects.
        adapter = new DistributorAdapter(context);
        if (adapter != null) {
            adapter.setListeners(callListener, emailListener);
        }

        RecyclerView recyclerView = getBinding().distributorsRecyclerView;
        recyclerView.setAdapter(adapter);

        RecyclerView recyclerView2 = getBinding().distributorsRecyclerView;
        Context _context = getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(_context));

        getEventTracking().trackScreen(ScreenName.HEATING_FUEL_DISTRIBUTORS_SCREEN);

        TextView triggerTitle = getBinding().titleBar.screenTitle;
        triggerTitle.setText(getString(R.string.order_heating_oil));

        View view = getBinding().getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BulkPropaneViewModel2 viewModel = this.viewModel;

        // Posts true only for Portugal, even though the request below is province-based for every
        // country.
        viewModel.progress.postValue(viewModel.sessionUseCase.getCountry() == Country.Portugal);

        BulkPropaneViewModel2 viewModel2 = this.viewModel;

        Country country = viewModel2.sessionUseCase.getCountry();

        // Computed once here and then captured into the FuelOrderSubmitAction along with the other
        // request parameters.
        String apiKey = viewModel2.getApiKey(viewModel2.keyObfuscator);

        Locale locale = Locale.getDefault();

        String language = locale.getLanguage();

        Province province = viewModel2.getBulkPropaneDistributorsFromProvinceUseCase.getProvince();

        // Nothing is loaded if the province, its name or its reach codes are missing. Otherwise
        // the distributor request parameters travel inside the FuelOrderSubmitAction given to
        // execute as the callback, instead of being sent from here.
        if (province != null && province.getName() != null && province.getReachCodes() != null) {
            String code = country.getCode();
            String name = province.getName();
            List<String> reachCodes = province.getReachCodes();

            // The master data value is requested with the default locale's language
            viewModel2.loadMasterDataValueUseCase.execute(new LoadValueParams("cnf_rad_distrib_gasoleo", Locale.getDefault().getLanguage()), new FuelOrderSubmitAction(viewModel2, apiKey, code, name, reachCodes, language));
        }
    }
    /**
     * Keeps the view model in the field as well as returning it; onCreate uses only the field.
     */
    public BulkPropaneViewModel2 createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // ViewModelProvider.get reuses an existing BulkPropaneViewModel2 from the store if there is
        // one.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(BulkPropaneViewModel2.class);
        BulkPropaneViewModel2 viewModel = (BulkPropaneViewModel2) model;
        this.viewModel = viewModel;
        return viewModel;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.rootContainer;
    }

    // Static accessors used by the observer classes
    public static final void dialSupportLine(final HeatingOilDistributorsFragment receiver) {
        // Opens the dialer with the fixed number in the literal, not with a distributor's number.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:000000000"));
        Context context = receiver.getContext();
        context.startActivity(intent);
    }

    public static final EmptyStateListBinding bindingOf(final HeatingOilDistributorsFragment receiver) {
        return receiver.getBinding();
    }

    public static final void access$goBack(final HeatingOilDistributorsFragment receiver) {
        receiver.goBack();
    }

    /**
     * Shows the base class's progress indicator; onReloadRequested below dismisses it.
     */
    public static final void onDataRefresh(final HeatingOilDistributorsFragment receiver) {
        receiver.showProgressIndicator();
    }

    public static final void handleUiEvent(final HeatingOilDistributorsFragment receiver, final AlertContent content) {
        receiver.showAlert(content);
    }

    public static final void onReloadRequested(final HeatingOilDistributorsFragment receiver) {
        receiver.dismissProgressIndicator();
    }

    @Override
    public NavigationViewModel getRouting() {
        NavigationViewModel routing = this.routing;
        return routing;
    }

    /** The view model createViewModel made in onCreate. */
    @Override
    public BulkPropaneViewModel2 getViewModel() {
        return this.viewModel;
    }
}
