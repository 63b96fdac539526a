/*
 * Shows a logged-in user's data in a bottled gas order for confirmation. In onCreate the view
 * model, obtained through createViewModel, gets three observers: the form state goes to
 * showUserData, while alert and progress events go to their own observer classes. onCreateView
 * looks up the five text views in the inflated layout. onViewCreated wires the back and confirm
 * buttons and asks the view model to load the data, which reaches the labels through the state
 * observer. The viewModel field is set only once getViewModel has run in onCreate, so
 * onViewCreated depends on that order.
 */
package com.welnevo.app.presentation.fuel_orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welnevo.welnevo.R;

import app.alert.content.AlertContent;
import app.analytics.ScreenName;
import app.databinding2.ConfirmFormBinding;
import app.melvolin.ui.BottledGasProgressObserver3;
import app.melvolin.ui.BottledGasRouting;
import app.melvolin.ui.BottledGasUserDataObserver;
import app.melvolin.ui.BottledGasUserFormViewModel;
import app.melvolin.ui.UiUserResume;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseTransitionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottled gas order of a logged-in user: shows the user's data (name, surnames, document, e-mail
 * and phone) for confirmation; confirming keeps them for the order and opens the order form.
 */
public final class BottledGasUserDataFragment extends BaseTransitionFragment<BottledGasUserFormViewModel, ConfirmFormBinding> {

    /**
     * Must be injected before the routing is read; getRouting throws while it is still null.
     */
    public BottledGasRouting routing;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set only by createViewModel. onViewCreated and the confirm listener read it directly, so
     * they rely on onCreate having called getViewModel first.
     */
    public BottledGasUserFormViewModel viewModel;

    /**
     * These stay null until onCreateView runs, and a lookup that finds no matching id leaves its
     * field null.
     */
    public TextView nameText;
    public TextView surnameText;
    public TextView documentNumberText;
    public TextView emailText;
    public TextView phoneText;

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
        return getBinding().titleBar.rootContainer;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BottledGasUserFormViewModel viewModel = getViewModel();
        // The fragment, not its view, is the owner here, so this observer is registered once per
        // fragment instance and is not added again when the view is recreated.
        viewModel.userFormState.observe(this, new Observer<UiUserResume>() {
            @Override
            public void onChanged(UiUserResume userData) {
                showUserData(userData);
            }
        });
        viewModel.alertEvents.observe(this, new BottledGasUserDataObserver<>(this));
        viewModel.progressEvents.observe(this, new BottledGasProgressObserver3<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        getEventTracking().trackScreen(ScreenName.BOTTLED_GAS_USER_DATA_SCREEN);
        ConfirmFormBinding binding = getBinding();
        binding.setLifecycleOwner(this);
        binding.titleBar.screenTitle.setText(R.string.order_bottled_gas_general);
        View root = binding.getRoot();
        // The labels are found by id in the inflated tree rather than through binding fields; when
        // an id is missing, the field is null and setText skips it.
        this.nameText = root.findViewById(R.id.name);
        this.surnameText = root.findViewById(R.id.surname);
        this.documentNumberText = root.findViewById(R.id.documentNumber);
        this.emailText = root.findViewById(R.id.email);
        this.phoneText = root.findViewById(R.id.phone);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().titleBar.backButton.setOnClickListener(v -> handleBack());
        // Confirming only calls the view model; moving on to the order form is left to it.
        getBinding().confirmButton.setOnClickListener(v -> this.viewModel.confirmUserData());
        // This runs on every view creation, so returning to this screen loads the data again.
        this.viewModel.loadUserData();
    }

    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        // Returning true reports the back press as handled here.
        return true;
    }

    /** Fills the shown values; a view the layout lacks is skipped. */
    public final void showUserData(UiUserResume userData) {
        // A null state leaves the labels as they were.
        if (userData == null) {
            return;
        }
        setText(this.nameText, userData.name);
        setText(this.surnameText, userData.surname);
        setText(this.documentNumberText, userData.documentNumber);
        setText(this.emailText, userData.email);
        setText(this.phoneText, userData.phone);
    }

    /**
     * A single null guard shared by the five labels; for a present view, the new value replaces
     * any earlier text.
     */
    private static void setText(TextView view, String value) {
        if (view != null) {
            view.setText(value);
        }
    }

    /** Progress of a request: true shows the progress indicator. */
    public static final void showLoading(BottledGasUserDataFragment fragment) {
        fragment.showProgressIndicator();
    }

    /** The request is over: the progress indicator goes away. */
    public static final void navigateBack(BottledGasUserDataFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void handleEvent(BottledGasUserDataFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    /**
     * Needs viewModelFactory to be injected before onCreate; the view model is kept in
     * this.viewModel. The base's getViewModel() calls this once.
     */
    @Override
    public BottledGasUserFormViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel model = new ViewModelProvider(this, factory).get(BottledGasUserFormViewModel.class);
            this.viewModel = (BottledGasUserFormViewModel) model;
            return this.viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bottled_gas_user_data;
    }
}
