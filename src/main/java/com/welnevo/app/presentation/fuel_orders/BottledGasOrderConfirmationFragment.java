package com.welnevo.app.presentation.fuel_orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;

import t1.r.x;
import t1.r.y;

import app.presentation.base.BaseTransitionFragment;
import app.melvolin.ui.BottledGasRouting;
import app.melvolin.ui.BottledGasLoginObserver;
import app.melvolin.ui.BottledGasQrObserver;
import app.melvolin.ui.BottledGasFooterObserver;
import app.melvolin.ui.BottledGasConfirmationResultObserver;
import app.melvolin.ui.BottledGasConfirmationProgressObserver;
import app.melvolin.ui.RemoteSettingsPromoObserver;
import app.melvolin.ui.FuelRequestFinishViewModel;
import app.databinding2.ProductCardBinding;
import app.nav.NavigationViewModel;
import app.alert.content.AlertContent;
import app.analytics.ScreenName;

import x1.n.c.h;

/**
 * Final screen of a bottled gas order. It shows the order number and reacts to login state, QR
 * image, footer text, alerts and progress from the view model.
 */
public final class BottledGasOrderConfirmationFragment extends BaseTransitionFragment<FuelRequestFinishViewModel, ProductCardBinding> {

    public BottledGasRouting bottledGasRouting;

    public y.b viewModelFactory;

    public FuelRequestFinishViewModel viewModel;

    public TextView orderNumberText;

    @Override
    public NavigationViewModel getRouting() {
        BottledGasRouting bottledGasRouting = this.bottledGasRouting;
        if (bottledGasRouting == null) {
            h.m("bottledGasRouting");
            throw null;
        }
        return bottledGasRouting;
    }

    @Override
    public View getTriggerView() {
        return ((ProductCardBinding) getBinding()).toolbar.triggerView;
    }

    /**
     * The view model and its observers are set up before the view is created. onCreateView and
     * onViewCreated throw if this.viewModel is unset.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FuelRequestFinishViewModel createViewModel = createViewModel();
        createViewModel.flagLiveData.e(this, new BottledGasLoginObserver<>(this));
        createViewModel.bitmapLiveData.e(this, new BottledGasQrObserver<>(this));
        createViewModel.textLiveData.e(this, new BottledGasFooterObserver<>(this));
        createViewModel.alertEvents.e(this, new BottledGasConfirmationResultObserver<>(this));
        createViewModel.progressEvents.e(this, new BottledGasConfirmationProgressObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h.e(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Tracked in onCreateView, so the screen is recorded again every time the view is rebuilt,
        // not once per fragment.
        getEventTracking().trackScreen(ScreenName.BOTTLED_GAS_ORDER_MADE_SCREEN);
        ProductCardBinding binding = getBinding();
        FuelRequestFinishViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        getBinding().m(this);
        ((ProductCardBinding) getBinding()).toolbar.title.setText(R.string.order_bottled_gas_general);
        this.orderNumberText = ((ProductCardBinding) getBinding()).orderNumberText;
        View root = ((ProductCardBinding) getBinding()).e_3;
        h.d(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FuelRequestFinishViewModel fuelRequestFinishViewModel = this.viewModel;
        if (fuelRequestFinishViewModel == null) {
            h.m("viewModel");
            throw null;
        }
        // The flag is true only when a logged-in user exists.
        fuelRequestFinishViewModel.flagLiveData.j(fuelRequestFinishViewModel.sessionUseCase41.getLoggedUser() != null);
        FuelRequestFinishViewModel countryViewModel = this.viewModel;
        if (countryViewModel == null) {
            h.m("viewModel");
            throw null;
        }
        // The promotion settings are only loaded for Spain
        if (countryViewModel.sessionUseCase41.getCountry() == Country.Spain) {
            countryViewModel.remoteSettingsUseCase.execute(x1.h.a, new RemoteSettingsPromoObserver(countryViewModel));
        }
    }

    /**
     * Hides the keyboard before leaving and always returns true.
     */
    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static accessor to the binding for callers outside the fragment.
     */
    public static final ProductCardBinding accessBinding(BottledGasOrderConfirmationFragment fragment) {
        return fragment.getBinding();
    }

    public static final void onEventReceived(BottledGasOrderConfirmationFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void onRefresh(BottledGasOrderConfirmationFragment fragment) {
        fragment.showProgressIndicator();
    }

    public static final void onRetry(BottledGasOrderConfirmationFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    /**
     * Needs viewModelFactory to be injected before onCreate. The created view model is cached in
     * this.viewModel.
     */
    @Override
    public FuelRequestFinishViewModel createViewModel() {
        y.b factory = this.viewModelFactory;
        if (factory != null) {
            x model = s1.a.b.a.a.b0(this, factory).a(FuelRequestFinishViewModel.class);
            h.d(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            FuelRequestFinishViewModel fuelRequestFinishViewModel = (FuelRequestFinishViewModel) model;
            this.viewModel = fuelRequestFinishViewModel;
            return fuelRequestFinishViewModel;
        }
        h.m("viewModelFactory");
        throw null;
    }

    @Override
    public void clearFindViewByIdCache() {}

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bottled_gas_order_confirmation;
    }
}
