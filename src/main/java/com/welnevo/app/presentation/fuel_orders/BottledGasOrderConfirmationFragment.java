/*
 * Shows the bottled gas order confirmation screen. onCreate creates a FuelRequestFinishViewModel
 * and subscribes observers to its flag, bitmap, text, alert and progress live data. onCreateView
 * records the screen view and binds the title and confirmation text. onViewCreated gives the view
 * model the login state and, for Spain only, starts a remote settings load. The viewModel field is
 * set by createViewModel, and the later lifecycle methods throw while it is null, so onCreate has
 * to run first.
 */
package com.welnevo.app.presentation.fuel_orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.presentation.base.BaseTransitionFragment;
import app.melvolin.ui.BottledGasRouting;
import app.melvolin.ui.BottledGasLoginObserver;
import app.melvolin.ui.BottledGasQrObserver;
import app.melvolin.ui.BottledGasFooterObserver;
import app.melvolin.ui.BottledGasConfirmationResultObserver;
import app.melvolin.ui.BottledGasConfirmationProgressObserver;
import app.melvolin.ui.RemoteSettingsPromoObserver;
import app.melvolin.ui.FuelRequestFinishViewModel;
import app.databinding2.ConfirmationModalBaseBinding;
import app.nav.NavigationViewModel;
import app.alert.content.AlertContent;
import app.analytics.ScreenName;

import kotlin.jvm.internal.Intrinsics;

public final class BottledGasOrderConfirmationFragment extends BaseTransitionFragment<FuelRequestFinishViewModel, ConfirmationModalBaseBinding> {

    /**
     * Returned by getRouting, which throws if it has not been assigned from outside.
     */
    public BottledGasRouting bottledGasRouting;

    /**
     * Factory used by createViewModel; onCreate throws when it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set by createViewModel in onCreate and read by the later lifecycle methods.
     */
    public FuelRequestFinishViewModel viewModel;

    /**
     * Cached textConfirmation view from the binding.
     */
    public TextView orderNumberText;

    @Override
    public NavigationViewModel getRouting() {
        BottledGasRouting bottledGasRouting = this.bottledGasRouting;
        if (bottledGasRouting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottledGasRouting");
            throw null;
        }
        return bottledGasRouting;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // createViewModel runs before super.onCreate, so viewModel is set when the observers below
        // are registered against this fragment's lifecycle.
        FuelRequestFinishViewModel createViewModel = createViewModel();
        super.onCreate(bundle);
        createViewModel.flagLiveData.observe(this, new BottledGasLoginObserver<>(this));
        createViewModel.bitmapLiveData.observe(this, new BottledGasQrObserver<>(this));
        createViewModel.textLiveData.observe(this, new BottledGasFooterObserver<>(this));
        createViewModel.alertEvents.observe(this, new BottledGasConfirmationResultObserver<>(this));
        createViewModel.progressEvents.observe(this, new BottledGasConfirmationProgressObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // The screen view is tracked on every onCreateView, so recreating the view logs it again.
        getEventTracking().trackScreen(ScreenName.BOTTLED_GAS_ORDER_MADE_SCREEN);
        ConfirmationModalBaseBinding binding = getBinding();
        // Read only for the null check, which throws if onCreate did not set viewModel.
        FuelRequestFinishViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Lets LiveData in the layout's binding expressions follow this fragment's lifecycle.
        getBinding().setLifecycleOwner(this);
        getBinding().titleBar.titleText.setText(R.string.order_bottled_gas_general);
        this.orderNumberText = getBinding().textConfirmation;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FuelRequestFinishViewModel fuelRequestFinishViewModel = this.viewModel;
        if (fuelRequestFinishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // flagLiveData becomes true when sessionUseCase has a user and false when getUser returns
        // null; setValue updates it at once, so it must run on the main thread.
        fuelRequestFinishViewModel.flagLiveData.setValue(fuelRequestFinishViewModel.sessionUseCase.getUser() != null);
        FuelRequestFinishViewModel countryViewModel = this.viewModel;
        if (countryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The promotion settings are only loaded for Spain
        if (countryViewModel.sessionUseCase.getCountry() == Country.Spain) {
            // Takes no input parameters (Unit), and RemoteSettingsPromoObserver receives the
            // result with the view model.
            countryViewModel.remoteSettingsUseCase.execute(kotlin.Unit.INSTANCE, new RemoteSettingsPromoObserver(countryViewModel));
        }
    }

    @Override
    public boolean handleBack() {
        // Hides the keyboard and navigates back, then returns true.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static access to the binding from outside the class.
     */
    public static final ConfirmationModalBaseBinding accessBinding(BottledGasOrderConfirmationFragment fragment) {
        return fragment.getBinding();
    }

    public static final void onEventReceived(BottledGasOrderConfirmationFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    /**
     * Shows the progress indicator; onRetry below dismisses it.
     */
    public static final void onRefresh(BottledGasOrderConfirmationFragment fragment) {
        fragment.showProgressIndicator();
    }

    public static final void onRetry(BottledGasOrderConfirmationFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    /**
     * The instance is scoped to this fragment's ViewModelStore, stored in viewModel, and returned;
     * a null factory throws instead.
     */
    public FuelRequestFinishViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(FuelRequestFinishViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            FuelRequestFinishViewModel fuelRequestFinishViewModel = (FuelRequestFinishViewModel) model;
            this.viewModel = fuelRequestFinishViewModel;
            return fuelRequestFinishViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public void clearFindViewByIdCache() {}

    @Override
    public int getLayoutRes() {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_bottled_gas_order_confirmation;
    }

    /** The view model createViewModel made in onCreate. */
    @Override
    public FuelRequestFinishViewModel getViewModel() {
        return this.viewModel;
    }
}
