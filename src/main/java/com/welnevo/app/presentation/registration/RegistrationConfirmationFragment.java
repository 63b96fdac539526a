/*
 * Last screen of registration. It logs a screen view, sets the title, the two confirmation texts
 * and the button label, and makes the button go back. onCreateView caches three views from the
 * binding into fields, and onViewCreated, which runs after it, fills their texts and attaches the
 * click listener. Its null checks skip any view that was not cached. The view model comes from
 * viewModelFactory in onCreate and is only checked for presence. getRouting throws if routing was
 * never assigned.
 */
package com.welnevo.app.presentation.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnevo.welnevo.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.databinding2.ConfirmationModalBinding;
import app.presentation.base.BaseTransitionFragment;
import app.registration.RegistrationFinishStep;
import app.registration.RegistrationRouter;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationConfirmationFragment extends BaseTransitionFragment<RegistrationFinishStep, ConfirmationModalBinding> {
    /**
     * These view fields are filled in onCreateView and used in onViewCreated.
     */
    public Button mainButton;
    public RegistrationFinishStep viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public RegistrationRouter routing;
    public TextView confirmationText;
    public TextView extraConfirmationText;

    /**
     * Behaves the same as handleBack: the keyboard is hidden and the screen goes back.
     */
    public static final void continueRegistration(RegistrationConfirmationFragment fragment) {
        fragment.hideKeyboardAndGoBack();
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public RegistrationFinishStep createViewModel() {
        // ViewModelProviders reuses an existing instance for this fragment and only uses the
        // factory to create a new one.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel created = androidx.lifecycle.ViewModelProviders.of(this, factory).get(RegistrationFinishStep.class);
            Intrinsics.checkNotNullExpressionValue(created, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            RegistrationFinishStep registrationFinishStep = (RegistrationFinishStep) created;
            this.viewModel = registrationFinishStep;
            return registrationFinishStep;
        }
        // Reached when viewModelFactory was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public NavigationViewModel getRouting() {
        // Returns the assigned routing, and throws when none was set.
        RegistrationRouter registrationRouter = this.routing;
        if (registrationRouter != null) {
            return registrationRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("routing");
        throw null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_confirmation;
    }

    @Override
    public View getTriggerView() {
        // Hands the title bar's close button to the base transition fragment.
        return ((ConfirmationModalBinding) getBinding()).titleBar.closeButton;
    }

    @Override
    public boolean handleBack() {
        // Always returns true, so back is consumed here and not passed on.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before onCreateView so the presence check there passes.
        createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Logged in onCreateView, so it fires every time the view is rebuilt, including on return
        // from the back stack.
        getEventTracking().trackScreen(ScreenName.REGISTRATION_CONFIRMATION_SCREEN);
        ConfirmationModalBinding binding = getBinding();
        // Only a presence check, because the view model is not bound to this layout.
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ((ConfirmationModalBinding) getBinding()).setLifecycleOwner(this);
        TextView textView = ((ConfirmationModalBinding) getBinding()).titleBar.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBar.screenTitle");
        textView.setText(getString(R.string.sign_up));
        // Caches the views here so onViewCreated can set their texts and listener without going
        // through the binding.
        this.confirmationText = ((ConfirmationModalBinding) getBinding()).textConfirmation;
        this.extraConfirmationText = ((ConfirmationModalBinding) getBinding()).extraTextConfirmation;
        this.mainButton = ((ConfirmationModalBinding) getBinding()).mainButton;
        View view = ((ConfirmationModalBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each text is set only when its view was cached in onCreateView.
        TextView textView = this.confirmationText;
        if (textView != null) {
            textView.setText(getString(R.string.signup_process_completed));
        }
        TextView textView2 = this.extraConfirmationText;
        if (textView2 != null) {
            textView2.setText(getString(R.string.you_will_recieve_a_confirmation_email));
        }
        Button button = this.mainButton;
        if (button != null) {
            button.setText(getString(R.string.to_continue));
        }
        Button button2 = this.mainButton;
        // The listener is attached only when the button was cached, otherwise the screen has no
        // continue action.
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RegistrationConfirmationFragment.continueRegistration(RegistrationConfirmationFragment.this);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the base class.
        super.onDestroyView();
    }
}
