/*
 * Shows the change-country screen with one button per country, an info text whose link opens the
 * language screen, and a back button. onCreate builds the SettingsViewModel through the injected
 * factory and observes its country, alert and progress streams. onCreateView wires
 * CountryCheckListener and ActionClickListener to the binding, and onViewCreated seeds the country
 * stream from the current session. The static access helpers let other classes of the screen reach
 * the binding, the view model, navigation and the loading and alert UI. viewModel must be set by
 * createViewModel before the view is built, or the lifecycle methods throw
 * UninitializedPropertyAccessException.
 */
package com.welnevo.app.presentation.settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.databinding2.AbstractLanguageBinding;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.settings.CountryObserver;
import app.settings.ProgressObserver;
import app.settings.SettingsRouting;
import app.settings.SettingsStateObserver;
import app.settings.SettingsViewModel;
import app.map.view.LinkSpanFormatter;
import com.welnevo.welnevo.R;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseTransitionFragment<SettingsViewModel, AbstractLanguageBinding> {
    /**
     * Must be assigned before getRouting is called; a null value throws
     * UninitializedPropertyAccessException there.
     */
    public SettingsRouting routing;
    public SettingsViewModel viewModel;
    /**
     * Must be set before onCreate runs, because createViewModel throws when it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Static helper that returns the fragment's binding; the listener classes call it to reach
     * buttons, containers and the map image.
     */
    public static final AbstractLanguageBinding access$getBinding(SettingsFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Returns the view model, or throws UninitializedPropertyAccessException when createViewModel
     * has not stored it yet, so callers never receive null.
     */
    public static final SettingsViewModel access$getViewModel$p(SettingsFragment fragment) {
        SettingsViewModel settingsViewModel = fragment.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return settingsViewModel;
    }

    public static final void access$goBack(SettingsFragment fragment) {
        fragment.goBack();
    }

    /**
     * These three helpers wrap the base class's progress and alert methods as static calls that
     * take the fragment.
     */
    public static final void access$hideLoading(SettingsFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void access$showAlert(SettingsFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void access$showLoading(SettingsFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * Returns the injected SettingsRouting as this screen's NavigationViewModel, and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    @Override
    public NavigationViewModel getRouting() {
        SettingsRouting settingsRouting = this.routing;
        if (settingsRouting != null) {
            return settingsRouting;
        }
        Intrinsics.throwUninitializedPropertyAccessException("routing");
        throw null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    /**
     * Back is always reported as handled, after the keyboard is hidden and the screen is left.
     */
    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }

    /**
     * The title bar's close button is handed to BaseTransitionFragment as the trigger view.
     */
    @Override
    public View getTriggerView() {
        return ((AbstractLanguageBinding) getBinding()).titleBar.closeButton;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracked in onCreate, so the screen is recorded once per fragment instance and not again
        // when only its view is rebuilt.
        getEventTracking().trackScreen(ScreenName.SETTINGS_SCREEN);
        // createViewModel stores its result in viewModel, which each null check below reads; a
        // null field throws UninitializedPropertyAccessException instead of registering the
        // observer.
        createViewModel();
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel != null) {
            // The fragment itself is the lifecycle owner, so LiveData stops delivering to these
            // observers once the fragment is destroyed.
            settingsViewModel.countryLiveData.observe(this, new CountryObserver<>(this));
            SettingsViewModel settingsViewModel2 = this.viewModel;
            if (settingsViewModel2 != null) {
                settingsViewModel2.alertEvents.observe(this, new SettingsStateObserver<>(this));
                SettingsViewModel settingsViewModel3 = this.viewModel;
                if (settingsViewModel3 != null) {
                    settingsViewModel3.progressEvents.observe(this, new ProgressObserver<>(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Requires viewModel from onCreate; it sets the title, turns the info text into a link and
        // attaches the listeners before returning the binding's root view.
        AbstractLanguageBinding abstractLanguageBinding = getBinding();
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel != null) {
            ((AbstractLanguageBinding) getBinding()).setLifecycleOwner(this);
            TextView textView = ((AbstractLanguageBinding) getBinding()).titleBar.screenTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBar.screenTitle");
            textView.setText(getString(R.string.change_country_alt));
            TextView textView2 = ((AbstractLanguageBinding) getBinding()).languageLabel;
            // When the label is null, the info text and its link are skipped and only the
            // listeners are attached.
            if (textView2 != null) {
                // Link inside the info text that opens the language screen
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        Intrinsics.checkNotNullParameter(textView, "textView");
                        // Navigation uses the view model's routing field, and a null routing
                        // throws a NullPointerException.
                        NavigationViewModel navigator = SettingsFragment.access$getViewModel$p(SettingsFragment.this).routing;
                        if (navigator == null) {
                            throw null;
                        }
                        // Action-only directions carry just the navigation action id, with no
                        // arguments.
                        androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_anywhere_to_languageDest);
                        Intrinsics.checkNotNullExpressionValue(directions, "LanguageFragmentDirectio\u2026nAnywhereToLanguageDest()");
                        navigator.navigate(directions);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        Intrinsics.checkNotNullParameter(ds, "ds");
                        super.updateDrawState(ds);
                        Context context = SettingsFragment.this.getContext();
                        if (context != null) {
                            ds.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.corporateRed));
                        }
                        ds.setUnderlineText(false);
                    }
                };
                LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter();
                // text stays null when the fragment has no context or resources, and is passed to
                // the formatter as it is.
                String text = null;
                Context context = getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        text = resources.getString(R.string.change_country_info_alt);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(textView2, "it");
                textView2.setText(linkSpanFormatter.applyLinkSpans(text, clickableSpan));
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpan.
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                // A highlight colour of 0 is fully transparent, so a tapped link is not shaded.
                textView2.setHighlightColor(0);
            }
            ((AbstractLanguageBinding) getBinding()).spainButton.setOnCheckedChangeListener(new CountryCheckListener(0, this));
            ((AbstractLanguageBinding) getBinding()).portugalButton.setOnCheckedChangeListener(new CountryCheckListener(1, this));
            ((AbstractLanguageBinding) getBinding()).spainContainer.setOnClickListener(new ActionClickListener(0, this));
            ((AbstractLanguageBinding) getBinding()).portugalContainer.setOnClickListener(new ActionClickListener(1, this));
            ((AbstractLanguageBinding) getBinding()).titleBar.backButton.setOnClickListener(new ActionClickListener(2, this));
            View view = ((AbstractLanguageBinding) getBinding()).getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The country returned by the session use case becomes the stream's value, which the
        // CountryObserver registered in onCreate then receives; setValue must run on the main
        // thread.
        settingsViewModel.countryLiveData.setValue(settingsViewModel.sessionUseCase.execute());
    }

    /**
     * Fetches the SettingsViewModel from a ViewModelProvider scoped to this fragment, so repeated
     * calls return the same instance while the fragment's store lives; the factory builds it only
     * the first time.
     */
    @Override
    public SettingsViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(SettingsViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…ider).get(VM::class.java)");
            SettingsViewModel settingsViewModel = (SettingsViewModel) model;
            // Stored before returning because onCreate and the other lifecycle methods read the
            // field, not the return value.
            this.viewModel = settingsViewModel;
            if (settingsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            return settingsViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
