/*
 * Lists bulk propane distributors and lets the user call or email one. onCreate builds the view
 * model before the base onCreate and ties four of its LiveData streams to observer objects that
 * hold this fragment. onCreateView wires the back button, puts a DistributorAdapter carrying the
 * call and email listeners into the RecyclerView, logs the screen and sets the title.
 * onViewCreated then posts whether the session country is Portugal and asks the view model for
 * distributors by town or by province. The static helpers forward to the fragment's binding, back
 * navigation, dialer, progress indicator and alert calls.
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
import app.databinding2.DistributorsListBinding;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.melvolin.ui.BulkPropaneRouting;
import app.melvolin.ui.BulkPropaneViewModel;
import app.melvolin.ui.DistributorSelectionObserver;
import app.melvolin.ui.DistributorsListObserver;
import app.melvolin.ui.MessageListener;
import app.melvolin.ui.StringCallback;
import app.presentation.poi.DistributorAdapter;
import app.nav.NavigationViewModel;

import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.Town;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;

import java.util.List;
import java.util.Locale;

import unnamed.DistributorsObserver;

public final class BulkPropaneDistributorsFragment extends BaseTransitionFragment<BulkPropaneViewModel, DistributorsListBinding> {

    /**
     * Runs when a distributor's phone number is tapped: it logs CALL_DISTRIBUTOR with the "propano
     * a granel" label for this screen, then opens the dialer with the number filled in;
     * ACTION_DIAL does not place the call itself, so no call permission is needed.
     */
    public final MessageListener callListener = (phoneNumber) -> {
        getEventTracking().trackEvent(UserAction.CALL_DISTRIBUTOR, "propano a granel", ScreenName.BULK_PROPANE_DISTRIBUTORS_SCREEN);

        // The number passes through StringsKt.trim and is turned back into a String before it goes into
        // the tel: URI.
        phoneNumber = kotlin.text.StringsKt.trim(phoneNumber).toString();

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));

        Context context = getContext();
        context.startActivity(intent);
    };

    /**
     * Runs when a distributor's email is tapped: the address is stored through the view model's
     * use case before the navigation to the commercial contact destination, so it is already set
     * when that navigation starts.
     */
    public final StringCallback emailListener = new StringCallback() {
        @Override
        public void onResult(String contactEmail) {
            BulkPropaneViewModel viewModel = BulkPropaneDistributorsFragment.this.viewModel;
            viewModel.melvoLinUserDataInfoUseCase.setContactEmail(contactEmail);
            viewModel.routing.navigate(new ActionOnlyNavDirections(R.id.action_bulkPropaneDistributorsFragment_to_commercialContactDest));
        }
    };

    public BulkPropaneRouting routing;

    /**
     * Assigned by createViewModel at the start of onCreate and null until then.
     */
    public BulkPropaneViewModel viewModel;

    /**
     * Built anew in every onCreateView, so a recreated view gets a fresh adapter with both
     * listeners attached.
     */
    public DistributorAdapter adapter;
    public boolean pendingFlag;

    /**
     * Read by createViewModel during onCreate, so it has to be assigned before onCreate runs.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bulk_propane_distributors;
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
        // The observe calls below read viewModel, so it must be created first; it is also created
        // before the base onCreate in case that asks for getViewModel.
        createViewModel();
        super.onCreate(savedInstanceState);

        // These four observers use the fragment, not its view, as lifecycle owner, so they are
        // added once per fragment instance. The two DistributorsObserver instances differ only in
        // their first argument, 0 or 1.
        viewModel.progressLiveData.observe(this, new DistributorsObserver<>(0, this));
        viewModel.distributorsLiveData.observe(this, new DistributorsListObserver<>(this));
        viewModel.alertEvents.observe(this, new DistributorSelectionObserver<>(this));
        viewModel.progressEvents.observe(this, new DistributorsObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        DistributorsListBinding binding = getBinding();

        // With a lifecycle owner set, LiveData used in the layout's binding expressions is
        // observed and updates the views.
        getBinding().setLifecycleOwner(this);
        getBinding().navigableTitleBar.backButton.setOnClickListener((View v) -> {
            goBack();
        });

        Context context = requireContext();
        adapter = new DistributorAdapter(context);
        if (adapter != null) {
            adapter.setListeners(callListener, emailListener);
        }

        RecyclerView recyclerView = getBinding().distributorsRecyclerView;
        recyclerView.setAdapter(adapter);

        RecyclerView recyclerView2 = getBinding().distributorsRecyclerView;
        Context _context = getContext();
        // LinearLayoutManager's default orientation lays the distributors out as one vertical
        // list.
        recyclerView2.setLayoutManager(new LinearLayoutManager(_context));

        getEventTracking().trackScreen(ScreenName.BULK_PROPANE_DISTRIBUTORS_SCREEN);

        TextView triggerTitle = getBinding().navigableTitleBar.screenTitle;
        triggerTitle.setText(getString(R.string.order_propane));

        View view = getBinding().getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BulkPropaneViewModel viewModel = this.viewModel;

        // postValue queues true for Portugal and false for any other country; the value reaches
        // observers later on the main thread, not before the request below starts.
        viewModel.progressLiveData.postValue(viewModel.sessionUseCase.getCountry() == Country.Portugal);

        BulkPropaneViewModel viewModel2 = this.viewModel;

        Country country = viewModel2.sessionUseCase.getCountry();

        String apiKey = viewModel2.getApiKey(viewModel2.keyObfuscator);

        Locale locale = Locale.getDefault();

        // The ISO language code of the device locale, for example "es" on a device set to Spanish.
        String language = locale.getLanguage();

        // Portugal searches by town, other countries by province
        if (country == Country.Portugal) {
            Town town = viewModel2.getBulkPropaneDistributorsFromProvinceUseCase.getTown();

            // If the town has no name or no reach codes, no request is sent; the province branch
            // below follows the same rule.
            if (town != null && town.getName() != null && town.getReachCodes() != null) {
                String code = country.getCode();
                String name = town.getName();
                List<String> reachCodes = town.getReachCodes();

                // The boolean is true for the town search; the province branch passes false and
                // otherwise sends the same kinds of arguments.
                viewModel2.requestPropaneDistributors(apiKey, code, name, true, reachCodes, language);
            }
        } else {
            Province province = viewModel2.getBulkPropaneDistributorsFromProvinceUseCase.getProvince();

            if (province != null && province.getName() != null && province.getReachCodes() != null) {
                String code = country.getCode();
                String name = province.getName();
                List<String> reachCodes = province.getReachCodes();

                viewModel2.requestPropaneDistributors(apiKey, code, name, false, reachCodes, language);
            }
        }
    }
    /**
     * ViewModelProviders.of(this, factory).get returns the instance already stored for this
     * fragment, for example after a configuration change, and builds a new one with the factory
     * only when none is stored; the result is also kept in the viewModel field.
     */
    public BulkPropaneViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(BulkPropaneViewModel.class);
        BulkPropaneViewModel bulkViewModel = (BulkPropaneViewModel) model;
        this.viewModel = bulkViewModel;
        return bulkViewModel;
    }

    @Override
    public View getTriggerView() {
        return getBinding().navigableTitleBar.rootContainer;
    }

    // Static accessors used by the observer classes
    public static final void dialSupportLine(final BulkPropaneDistributorsFragment receiver) {
        // Opens the dialer with the fixed number in the literal, not with a distributor's number
        // as callListener does.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:000000000"));
        Context context = receiver.getContext();
        context.startActivity(intent);
    }

    public static final DistributorsListBinding access$getBinding(final BulkPropaneDistributorsFragment receiver) {
        return receiver.getBinding();
    }

    public static final void access$goBack(final BulkPropaneDistributorsFragment receiver) {
        receiver.goBack();
    }

    /**
     * Shows the base class's progress indicator; onReloadRequested below dismisses it again.
     */
    public static final void onDataRefresh(final BulkPropaneDistributorsFragment receiver) {
        receiver.showProgressIndicator();
    }

    public static final void handleUiEvent(final BulkPropaneDistributorsFragment receiver, final AlertContent content) {
        receiver.showAlert(content);
    }

    public static final void onReloadRequested(final BulkPropaneDistributorsFragment receiver) {
        receiver.dismissProgressIndicator();
    }

    @Override
    public NavigationViewModel getRouting() {
        // The BulkPropaneRouting field is returned as the NavigationViewModel. It is never
        // assigned in this class, so it must be set before the base class asks for routing.
        NavigationViewModel routing = this.routing;
        return routing;
    }

    /** The view model createViewModel made in onCreate. */
    @Override
    public BulkPropaneViewModel getViewModel() {
        return this.viewModel;
    }
}
