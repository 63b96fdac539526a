/*
 * Rating screen that logs a screen view and gets RateAppFlowStep from viewModelFactory in
 * onCreate, then binds that view model to the layout in onCreateView. The second card gets
 * RateAppButtonListener with id 0 for a good rating, which leads to the confirmation screen. The
 * first card gets id 1 for a bad rating, which starts the master-data request. The listener reads
 * the public viewModel field directly, so createViewModel must have run before any card is tapped.
 * viewModelFactory and routing must be assigned before use, since their absence throws.
 */
package com.welnevo.app.presentation.rate_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.welnevo.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.databinding2.AbstractRateBinding;
import app.presentation.base.BaseTransitionFragment;
import app.rateapp.RateAppFlowStep;
import app.rateapp.RateAppRouting;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppFragment extends BaseTransitionFragment<RateAppFlowStep, AbstractRateBinding> {
    /**
     * Public because RateAppButtonListener reads it when a card is tapped.
     */
    public RateAppFlowStep viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public RateAppRouting routing;

    public void clearFindViewByIdCache() {
    }

    @Override
    public RateAppFlowStep createViewModel() {
        // The first call creates the view model with the factory, later calls return the stored
        // instance, and the result is kept in viewModel.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel created = androidx.lifecycle.ViewModelProviders.of(this, factory).get(RateAppFlowStep.class);
            Intrinsics.checkNotNullExpressionValue(created, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            RateAppFlowStep rateAppFlowStep = (RateAppFlowStep) created;
            this.viewModel = rateAppFlowStep;
            return rateAppFlowStep;
        }
        // Reached when viewModelFactory was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public NavigationViewModel getRouting() {
        // Returns the assigned routing, and throws when none was set.
        RateAppRouting rateAppRouting = this.routing;
        if (rateAppRouting != null) {
            return rateAppRouting;
        }
        Intrinsics.throwUninitializedPropertyAccessException("routing");
        throw null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_rate_app;
    }

    @Override
    public View getTriggerView() {
        // Hands the title bar's close button to the base transition fragment.
        return ((AbstractRateBinding) getBinding()).titleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs on every onCreate, so a fragment recreated after a configuration change logs the
        // screen view again.
        getEventTracking().trackScreen(ScreenName.RATE_APP_SCREEN);
        // Creating the view model here guarantees onCreateView finds it.
        createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        AbstractRateBinding binding = getBinding();
        RateAppFlowStep rateAppFlowStep = this.viewModel;
        if (rateAppFlowStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Gives the layout the view model so its bindings can read state from it.
        binding.bindRate(rateAppFlowStep);
        ((AbstractRateBinding) getBinding()).setLifecycleOwner(this);
        TextView textView = ((AbstractRateBinding) getBinding()).titleBar.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBar.screenTitle");
        // Sets the shared rate_application title in the title bar.
        textView.setText(getString(R.string.rate_application));
        ((AbstractRateBinding) getBinding()).secondCard.setOnClickListener(new RateAppButtonListener(0, this));
        ((AbstractRateBinding) getBinding()).firstCard.setOnClickListener(new RateAppButtonListener(1, this));
        View view = ((AbstractRateBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public boolean handleBack() {
        // Always consumes back by hiding the keyboard and going back.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
