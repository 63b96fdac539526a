/*
 * Shows the commercial contact confirmation layout under a title bar whose title is the
 * contact_distributor string. onCreate creates the CommercialContactPresenter through
 * viewModelFactory before the base onCreate, and onCreateView logs the screen and sets up the
 * binding. The base class gets its routing from commercialContactRouting and its trigger view from
 * the title bar's close button.
 */
package com.welnevo.app.presentation.fuel_orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.databinding2.ConfirmationBaseBinding;
import app.presentation.base.BaseTransitionFragment;
import app.melvolin.ui.CommercialContactPresenter;
import app.melvolin.ui.MelvoLinNavigator;
import app.nav.NavigationViewModel;

import com.welnevo.welnevo.R;

public final class CommercialContactConfirmationFragment extends BaseTransitionFragment<CommercialContactPresenter, ConfirmationBaseBinding> {

    /**
     * getRouting hands this to the base class; nothing in this class assigns it.
     */
    public MelvoLinNavigator commercialContactRouting;

    public CommercialContactPresenter viewModel;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_commercial_contact_confirmation;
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
        // The presenter is created before super.onCreate, so it is already in the field if the
        // base onCreate calls getViewModel.
        createViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        getEventTracking().trackScreen(ScreenName.COMMERCIAL_CONTACT_CONFIRMATION_SCREEN);

        ConfirmationBaseBinding binding = getBinding();

        // With this set, LiveData in the layout's binding expressions is observed under the
        // fragment's lifecycle.
        getBinding().setLifecycleOwner(this);

        getBinding().titleBar.titleText.setText(R.string.contact_distributor);

        View view = getBinding().getRoot();
        return view;
    }
    public CommercialContactPresenter createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // Returns the presenter already stored for this fragment if there is one, otherwise builds
        // a new one with the factory.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(CommercialContactPresenter.class);
        CommercialContactPresenter viewModel = (CommercialContactPresenter) model;
        this.viewModel = viewModel;
        return viewModel;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.closeButton;
    }

    @Override
    public NavigationViewModel getRouting() {
        NavigationViewModel commercialContactRouting = this.commercialContactRouting;
        return commercialContactRouting;
    }

    /** The view model createViewModel made in onCreate. */
    @Override
    public CommercialContactPresenter getViewModel() {
        return this.viewModel;
    }
}
