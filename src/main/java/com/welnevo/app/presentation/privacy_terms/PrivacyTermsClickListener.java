/*
 * Handles the privacy terms screen's two buttons through the fragment's view model. The accept
 * path calls accept for every PermissionType constant, clears the webview local data source, then
 * navigates to the startup destination through the view model's routing. The settings path sets
 * the privacy settings local data source's enabled flag to true before navigating to the privacy
 * settings destination.
 */
package com.welnevo.app.presentation.privacy_terms;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.welnevo.welnevo.R;

import app.privacy.PrivacyPermissionManager;
import app.privacy.terms.PrivacyTermsViewModel;

import app.nav.NavigationViewModel;

// Action 0 accepts every permission and goes to startup, 1 opens the privacy settings.
public final class PrivacyTermsClickListener implements android.view.View.OnClickListener {
    public final int action;
    /**
     * Cast to PrivacyTermsFragment on click, so it must be that type.
     */
    public final Object target;

    public PrivacyTermsClickListener(final int action, final Object target) {

        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                PrivacyTermsViewModel termsViewModel = ((PrivacyTermsFragment)this.target).viewModel;

                PrivacyPermissionManager permissionManager = termsViewModel.privacyPermissionsUseCase;
                // Looping over values() covers every constant the enum declares, so no permission
                // type is left undecided.
                PrivacyPermissionManager.PermissionType[] permissionTypes = PrivacyPermissionManager.PermissionType.values();
                int count = permissionTypes.length;

                for (int index = 0; index < count; ++index) {
                    permissionManager.accept(permissionTypes[index]);
                }

                // The webview data is cleared before navigation, so the next destination starts
                // without it.
                termsViewModel.webviewUseCase.webviewLocalDataSource.clear();
                NavigationViewModel startupRouting = termsViewModel.routing;

                ActionOnlyNavDirections startupDirections = new ActionOnlyNavDirections(R.id.actionStartupDest);
                startupRouting.navigate(startupDirections);
                break;
            case 1:
                PrivacyTermsViewModel settingsViewModel = ((PrivacyTermsFragment)this.target).viewModel;

                // The flag is set before navigating, so it is already true when the settings
                // destination opens.
                settingsViewModel.privacySettingsLocalDataSource.setEnabled(true);
                NavigationViewModel settingsRouting = settingsViewModel.routing;

                ActionOnlyNavDirections settingsDirections = new ActionOnlyNavDirections(R.id.actionPrivacySettingsDest);
                settingsRouting.navigate(settingsDirections);
                break;
            default:
                // Codes other than 0 and 1 throw a NullPointerException.
                throw null;
        }

    }
}
