/*
 * Second registration step, which shows a consent text with a tappable terms link, a switch that
 * enables the register button, and the register action. onCreate creates RegistrationStepViewModel
 * and observes its progress events with ProgressObserver. The static onLoadingStarted and
 * onLoadingFinished wrappers show and dismiss the progress indicator. onCreateView caches the
 * text, switch and button views and requests the registration config from master data, choosing
 * the key by session country. onViewCreated then wires the link span, the switch and both buttons.
 * The registration use case must already hold request data from an earlier step, and the screen
 * navigates up when it does not.
 */
package com.welnevo.app.presentation.registration;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;

import java.util.Locale;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.chat.master.LoadValueParams;
import app.databinding2.MenuBinding;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.registration.ConfigRequestHandler;
import app.registration.ProgressObserver;
import app.registration.RegistrationRouter;
import app.registration.RegistrationStepViewModel;
import app.map.view.LinkSpanFormatter;
import app.livedata.usecase.UseCase;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationSecondStepFragment extends BaseTransitionFragment<RegistrationStepViewModel, MenuBinding> {
    /**
     * Public because RegistrationButtonListener and TermsClickableSpan read it directly at click
     * time.
     */
    public RegistrationStepViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public RegistrationRouter routing;
    /**
     * These three view fields are filled in onCreateView and wired in onViewCreated.
     */
    public TextView programText;
    public Switch acceptSwitch;
    public Button registerButton;

    /**
     * Static wrapper that RegistrationButtonListener calls with id 0.
     */
    public static final void goBack(RegistrationSecondStepFragment fragment) {
        fragment.goBack();
    }

    /**
     * Static wrapper that shows the fragment's progress indicator.
     */
    public static final void onLoadingStarted(RegistrationSecondStepFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * Static wrapper that dismisses the fragment's progress indicator.
     */
    public static final void onLoadingFinished(RegistrationSecondStepFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public RegistrationStepViewModel createViewModel() {
        // ViewModelProviders reuses an existing instance for this fragment and only uses the
        // factory to create a new one.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel created = androidx.lifecycle.ViewModelProviders.of(this, factory).get(RegistrationStepViewModel.class);
            Intrinsics.checkNotNullExpressionValue(created, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            RegistrationStepViewModel registrationStepViewModel = (RegistrationStepViewModel) created;
            this.viewModel = registrationStepViewModel;
            return registrationStepViewModel;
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
        return R.layout.fragment_registration_second_step;
    }

    @Override
    public View getTriggerView() {
        // Hands the toolbar's close button to the base transition fragment.
        return ((MenuBinding) getBinding()).toolbarBinding.closeButton;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        createViewModel();
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observed with the fragment as lifecycle owner, so progress updates stop once the
        // fragment is destroyed.
        baseViewModel.progressEvents.observe(this, new ProgressObserver<>(this));
        // Checked here only when restoring from saved state, while onViewCreated repeats the check
        // on every view creation.
        if (bundle != null) {
            RegistrationStepViewModel registrationStepViewModel = this.viewModel;
            if (registrationStepViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Without pending registration data the flow cannot continue
            if (registrationStepViewModel.registerUserUseCase.getRequestData() == null) {
                // Goes back to the previous step instead of letting the user submit with no data.
                registrationStepViewModel.routing.navigateUp();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        getEventTracking().trackScreen(ScreenName.REGISTRATION_SECOND_SCREEN);
        MenuBinding binding = getBinding();
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ((MenuBinding) getBinding()).setLifecycleOwner(this);
        TextView textView = ((MenuBinding) getBinding()).toolbarBinding.screenTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBar.screenTitle");
        textView.setText(getString(R.string.sign_up));
        // The binding's versionText, notifySwitch and logoutButton are used here as program text,
        // accept switch and register button.
        this.programText = ((MenuBinding) getBinding()).versionText;
        this.acceptSwitch = ((MenuBinding) getBinding()).notifySwitch;
        this.registerButton = ((MenuBinding) getBinding()).logoutButton;
        RegistrationStepViewModel registrationStepViewModel = this.viewModel;
        if (registrationStepViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (registrationStepViewModel == null) {
            throw null;
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        String language = locale.getLanguage();
        // When the session country is Portugal the request uses portugueseFormKey, and for any
        // other country it uses spanishFormKey. For example, with Portugal as the country and a
        // "pt" locale, the request is (portugueseFormKey, "pt").
        String configKey = registrationStepViewModel.sessionUseCase.getCountry() == Country.Portugal
                ? registrationStepViewModel.portugueseFormKey : registrationStepViewModel.spanishFormKey;
        // Progress is shown before the asynchronous config request. That request runs on every
        // onCreateView.
        registrationStepViewModel.showProgress();
        UseCase configUseCase = registrationStepViewModel.loadMasterDataValueUseCase;
        Intrinsics.checkNotNullExpressionValue(language, "language");
        // The result goes to ConfigRequestHandler. TermsClickableSpan later reads
        // registrationConfig from this view model and falls back to an empty text while it is
        // null.
        configUseCase.execute(new LoadValueParams(configKey, language), new ConfigRequestHandler(registrationStepViewModel));
        View view = ((MenuBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RegistrationStepViewModel registrationStepViewModel = this.viewModel;
        String missingText = null;
        if (registrationStepViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Runs on every view creation, and the listeners below are still wired even after
        // navigating up.
        if (registrationStepViewModel.registerUserUseCase.getRequestData() == null) {
            registrationStepViewModel.routing.navigateUp();
        }
        ((MenuBinding) getBinding()).toolbarBinding.backButton.setOnClickListener(new RegistrationButtonListener(0, this));
        TextView textView = this.programText;
        if (textView != null) {
            Context context = getContext();
            // Without a context the terms text keeps whatever the layout gave it and gets no link.
            if (context != null) {
                TermsClickableSpan termsClickableSpan = new TermsClickableSpan(context, textView, this);
                LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Resources resources = context.getResources();
                // Applies TermsClickableSpan to the consent string, or passes null when resources
                // are missing.
                textView.setText(linkSpanFormatter.applyLinkSpans(resources != null
                        ? resources.getString(R.string.want_to_be_part_of_program_for_benefits) : missingText,
                        termsClickableSpan));
                // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // A highlight color of 0 is transparent, so tapping the link shows no highlight.
                textView.setHighlightColor(0);
            }
        }
        Switch switchView = this.acceptSwitch;
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton button, boolean checked) {
                    Button registerButton = RegistrationSecondStepFragment.this.registerButton;
                    if (registerButton != null) {
                        // Keeps the register button's enabled state equal to the switch's checked
                        // state on each change. The initial state before any change is left to the
                        // layout.
                        registerButton.setEnabled(checked);
                    }
                }
            });
        }
        Button button = this.registerButton;
        if (button != null) {
            // Id 1 makes the register button submit the registration through
            // RegistrationButtonListener.
            button.setOnClickListener(new RegistrationButtonListener(1, this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
