package com.welnevo.app.presentation.fuel_orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welnevo.welnevo.R;

import app.alert.content.AlertContent;
import app.analytics.ScreenName;
import app.databinding2.AddressFormBinding;
import app.melvolin.ui.BottledGasOrderViewModel;
import app.melvolin.ui.BottledGasProgressObserver2;
import app.melvolin.ui.BottledGasResultObserver;
import app.melvolin.ui.BottledGasRouting;
import app.melvolin.ui.BottledGasSummaryObserver;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseTransitionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Summary of a bottled gas order before it is sent: the user data, the product and the delivery
 * address. The button at the bottom sends the order; on success the view model moves on to the
 * confirmation.
 */
public final class BottledGasOrderResumeFragment extends BaseTransitionFragment<BottledGasOrderViewModel, AddressFormBinding> {

    public BottledGasRouting routing;

    public ViewModelProvider.Factory viewModelFactory;

    public BottledGasOrderViewModel viewModel;

    public TextView nameLabel;
    public TextView surnameLabel;
    public TextView documentLabel;
    public TextView emailLabel;
    public TextView phoneLabel;
    public TextView productLabel;
    public TextView bottlesLabel;
    public TextView addressLabel;
    public TextView postalCodeLabel;
    public TextView localityLabel;
    public TextView alreadyHaveBottlesLabel;

    @Override
    public NavigationViewModel getRouting() {
        BottledGasRouting routing = this.routing;
        if (routing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routing");
            throw null;
        }
        return routing;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBarBinding.rootContainer;
    }

    /**
     * The view model and its observers are set up before the view exists; the summary observer
     * checks each label before filling it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BottledGasOrderViewModel viewModel = getViewModel();
        viewModel.state.observe(this, new BottledGasSummaryObserver<>(this));
        viewModel.alertEvents.observe(this, new BottledGasResultObserver<>(this));
        viewModel.progressEvents.observe(this, new BottledGasProgressObserver2<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        getEventTracking().trackScreen(ScreenName.BOTTLED_GAS_ORDER_RESUME_SCREEN);
        AddressFormBinding binding = getBinding();
        binding.setLifecycleOwner(this);
        binding.titleBarBinding.screenTitle.setText(R.string.order_bottled_gas_general);
        this.nameLabel = binding.valueText6;
        this.surnameLabel = binding.valueText11;
        this.documentLabel = binding.valueText2;
        this.emailLabel = binding.valueText3;
        this.phoneLabel = binding.valueText8;
        this.productLabel = binding.valueText10;
        this.bottlesLabel = binding.valueText7;
        this.addressLabel = binding.valueText4;
        this.postalCodeLabel = binding.valueText9;
        this.localityLabel = binding.valueText5;
        this.alreadyHaveBottlesLabel = binding.valueText1;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().titleBarBinding.backButton.setOnClickListener(v -> handleBack());
        getBinding().actionButton.setOnClickListener(v -> this.viewModel.sendOrder());
        this.viewModel.loadSummary();
    }

    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }

    /**
     * Progress of the order request: true shows the progress indicator.
     */
    public static final void showLoading(BottledGasOrderResumeFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * The order request is over: the progress indicator goes away. Where the screen goes next is
     * up to the view model (the confirmation on success).
     */
    public static final void navigateBack(BottledGasOrderResumeFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void handleEvent(BottledGasOrderResumeFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    /**
     * Needs viewModelFactory to be injected before onCreate; the view model is kept in
     * this.viewModel. The base's getViewModel() calls this once.
     */
    @Override
    public BottledGasOrderViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel model = new ViewModelProvider(this, factory).get(BottledGasOrderViewModel.class);
            this.viewModel = (BottledGasOrderViewModel) model;
            return this.viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bottled_gas_order_resume;
    }
}
