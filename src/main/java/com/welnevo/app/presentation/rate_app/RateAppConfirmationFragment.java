/*
 * Confirmation screen shown after a good rating, whose main button opens the app's store page
 * through an ACTION_VIEW intent. onCreate gets RateAppFinishStep from viewModelFactory and stores
 * it in viewModel. onCreateView only checks that the view model exists, sets the title and wires
 * the button. viewModelFactory and routing must be assigned before onCreate and getRouting run,
 * because both throw when they are unset. If no installed app can open the link, the failure is
 * shown as an in-app alert instead of ending the app.
 */
package com.welnevo.app.presentation.rate_app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.welnevo.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.ConfirmationBinding3;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.rateapp.RateAppFinishStep;
import app.rateapp.RateAppRouting;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppConfirmationFragment extends BaseTransitionFragment<RateAppFinishStep, ConfirmationBinding3> {
    public RateAppFinishStep viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public RateAppRouting routing;

    // Opens the store page of the app; shows an alert when no activity can handle it
    public static final void openPlayStore(RateAppConfirmationFragment fragment) {
        // Stays null when the fragment has no context, so in that case the alert is built without
        // a title.
        String title = null;
        if (fragment == null) {
            throw null;
        }
        // Builds the store details URL from the fixed package id.
        Uri uri = Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=")
                .append("com.welnevo.welnevo").toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles a VIEW
            // intent for this URL.
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Context context;
            AlertContent alertContent;
            // Builds the alert with the exception message, the warning icon and the accept label.
            // Unlike getContext above, requireContext throws if the fragment is detached.
            alertContent = new AlertContent(0,
                    (context = fragment.getContext()) != null ? context.getString(R.string.error) : title,
                    null, e.getMessage(), null, R.drawable.ico_warning, 0,
                    fragment.requireContext().getString(R.string.accept), null, null, 0, 1792);
            // The alert is the only feedback the user gets when the store cannot be opened.
            fragment.showAlert(alertContent);
        }
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public RateAppFinishStep createViewModel() {
        // ViewModelProviders returns the same instance for this fragment's store across
        // configuration changes and only uses the factory the first time.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel created = androidx.lifecycle.ViewModelProviders.of(this, factory).get(RateAppFinishStep.class);
            Intrinsics.checkNotNullExpressionValue(created, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            RateAppFinishStep rateAppFinishStep = (RateAppFinishStep) created;
            this.viewModel = rateAppFinishStep;
            return rateAppFinishStep;
        }
        // Reached when viewModelFactory was never assigned, so onCreate fails here.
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
        return R.layout.fragment_rate_app_confirmation;
    }

    @Override
    public View getTriggerView() {
        // Hands the title bar's close button to the base transition fragment.
        return ((ConfirmationBinding3) getBinding()).titleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run here so viewModel is set before onCreateView checks it.
        createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        ConfirmationBinding3 binding = getBinding();
        // The view model is only checked for presence and is not bound to this layout.
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ((ConfirmationBinding3) getBinding()).setLifecycleOwner(this);
        TextView textView = ((ConfirmationBinding3) getBinding()).titleBar.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBar.screenTitle");
        textView.setText(getString(R.string.rate_application));
        ((ConfirmationBinding3) getBinding()).mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RateAppConfirmationFragment.openPlayStore(RateAppConfirmationFragment.this);
            }
        });
        View view = ((ConfirmationBinding3) getBinding()).getRoot();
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
