/*
 * Shows the privacy settings screen with switches for Facebook and Google Analytics. onCreate
 * builds the view model, subscribes observers to its live data, and seeds two of those streams
 * with each permission's current acceptance. onCreateView sets the title and attaches the click
 * and check listeners defined in this package. Those listeners reach the switches and the save
 * button through findCachedViewById, whose cache is emptied when the view hierarchy is destroyed,
 * so a recreated view never gets views from the old one.
 */
package com.welnevo.app.presentation.privacy_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.welnevo.welnevo.R;

import java.util.HashMap;

import unnamed.PrivacySettingsObserver;

import app.analytics.ScreenName;
import app.databinding2.CookieConsentBinding;
import app.privacy.PrivacyPermissionManager;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.privacy.settings.PrivacySettingsRouting;
import app.privacy.settings.PrivacySettingsViewModel;

import app.nav.NavigationViewModel;

public final class PrivacySettingsFragment extends BaseTransitionFragment<PrivacySettingsViewModel, CookieConsentBinding> {
    /**
     * Maps a view id to the view found under the fragment's root. It is created on first lookup
     * and cleared in onDestroyBinding.
     */
    public HashMap viewCache;
    /**
     * Passed to ViewModelProviders in createViewModel to build or fetch the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned by createViewModel. The click listener reads it directly to reach the permission
     * use case.
     */
    public PrivacySettingsViewModel viewModel;
    /**
     * Returned by getRouting as this screen's NavigationViewModel.
     */
    public PrivacySettingsRouting routing;

    public PrivacySettingsFragment() {
        super();
    }

    /**
     * These static methods are pass-throughs that let code outside the class reach the binding,
     * the progress indicator and alerts.
     */
    public static final CookieConsentBinding accessBinding(PrivacySettingsFragment fragment) {
        return fragment.getBinding();
    }

    public static final void accessHideLoading(PrivacySettingsFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void accessShowAlert(PrivacySettingsFragment fragment, AlertContent content) {
        fragment.showAlert(content);
    }

    public static final void accessShowLoading(PrivacySettingsFragment fragment) {
        fragment.showProgressIndicator();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, so the screen is tracked once per fragment instance, not on each view
        // recreation.
        getEventTracking().trackScreen(ScreenName.PRIVACY_SETTINGS_SCREEN);
        PrivacySettingsViewModel privacySettingsViewModel = createViewModel();
        PrivacySettingsViewModel viewModel = privacySettingsViewModel;
        // The number given to each PrivacySettingsObserver picks its behaviour inside that class.
        // Alert events use a different observer class from the view model's package.
        viewModel.successState.observe(this, new PrivacySettingsObserver<>(0, this));
        PrivacySettingsViewModel viewModel1 = privacySettingsViewModel;
        viewModel1.loadingState.observe(this, new PrivacySettingsObserver<>(1, this));
        PrivacySettingsViewModel viewModel2 = privacySettingsViewModel;
        viewModel2.dialogState.observe(this, new PrivacySettingsObserver<>(2, this));
        PrivacySettingsViewModel viewModel3 = privacySettingsViewModel;
        viewModel3.alertEvents.observe(this, new app.privacy.settings.PrivacySettingsObserver<>(this));
        PrivacySettingsViewModel viewModel4 = privacySettingsViewModel;
        viewModel4.progressEvents.observe(this, new PrivacySettingsObserver<>(3, this));
        PrivacySettingsViewModel viewModel5 = privacySettingsViewModel;
        // loadingState and dialogState carry the Facebook and Google Analytics acceptance flags
        // here. For example, with Facebook accepted and Google Analytics not, they receive true
        // and false. postValue delivers on the main thread later, and observers registered with
        // this fragment receive values only once it is at least started.
        viewModel5.loadingState.postValue(viewModel5.privacyPermissionsUseCase.isAccepted(PrivacyPermissionManager.PermissionType.FACEBOOK));
        viewModel5.dialogState.postValue(viewModel5.privacyPermissionsUseCase.isAccepted(PrivacyPermissionManager.PermissionType.GOOGLE_ANALYTICS));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        CookieConsentBinding binding = this.getBinding();
        // Lets LiveData-bound expressions in the layout update with this fragment's lifecycle.
        this.getBinding().setLifecycleOwner(this);
        TextView screenTitle = this.getBinding().includedTitleBar.titleText;
        screenTitle.setText(this.getString(R.string.privacy_settings));
        // The click listener's codes are 0 for save, 1 for reject-all and 2 for accept-all.
        this.getBinding().saveChangesButton.setOnClickListener(new PrivacySettingsClickListener(0, this));
        this.getBinding().rejectAllButton.setOnClickListener(new PrivacySettingsClickListener(1, this));
        this.getBinding().acceptAllButton.setOnClickListener(new PrivacySettingsClickListener(2, this));
        Switch privacyPermissionsView = this.getBinding().facebookToggle;
        // A check listener is attached only when the binding holds the switch. Code 0 is used for
        // Facebook and 1 for Google Analytics, though both enable the save button the same way.
        if (privacyPermissionsView != null) {
            Switch switchView = privacyPermissionsView;
            switchView.setOnCheckedChangeListener(new PrivacySettingsCheckListener(0, this));
        }
        Switch privacyPermissionsViewModel = this.getBinding().googleToggle;
        if (privacyPermissionsViewModel != null) {
            Switch switchView1 = privacyPermissionsViewModel;
            switchView1.setOnCheckedChangeListener(new PrivacySettingsCheckListener(1, this));
        }
        View root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public boolean handleBack() {
        return true;
    }

    @Override
    public View getTriggerView() {
        // The title bar's close button.
        return getBinding().includedTitleBar.closeButton;
    }

    @Override
    public PrivacySettingsViewModel createViewModel() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        // ViewModelProviders returns the same instance for this fragment on repeated calls, so
        // calling this again only refreshes the field.
        this.viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(PrivacySettingsViewModel.class);
        return this.viewModel;
    }

    @Override
    public void onDestroyBinding() {
        HashMap cache = this.viewCache;
        // The cache is still null if no lookup ran before the view was destroyed.
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_privacy_settings;
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null from findViewById is stored as well. get then returns null again, so the lookup
        // repeats on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Before onCreateView returns, or after onDestroyView, there is no root. Null is
            // returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is destroyed, so views from the old hierarchy are
        // not returned for the next one.
        this.onDestroyBinding();
    }

    @Override
    public NavigationViewModel getRouting() {
        PrivacySettingsRouting privacySettingsRouting = this.routing;
        return privacySettingsRouting;
    }
}
