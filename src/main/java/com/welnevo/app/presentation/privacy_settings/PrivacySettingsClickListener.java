/*
 * Handles the three buttons of the privacy settings screen through the fragment's cached Facebook
 * and Google Analytics switches. The save path reads both switches, passes each value to the view
 * model's permission use case as accept or reject, then calls the fragment's
 * hideKeyboardAndGoBack. The bulk paths only set the switches and call no use case, so nothing
 * reaches the use case until save is pressed. Setting a switch fires PrivacySettingsCheckListener
 * when its state actually changes, and that listener enables the save button.
 */
package com.welnevo.app.presentation.privacy_settings;

import android.view.View;
import android.widget.Switch;

import app.databinding.ViewIds;
import app.privacy.PrivacyPermissionManager;
import app.privacy.settings.PrivacySettingsViewModel;

// Action 0 saves the current toggles, 1 turns all toggles off, 2 turns all toggles on.
public final class PrivacySettingsClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the switch branch in onClick and is fixed at construction.
     */
    public final int action;
    /**
     * Held as Object and cast to PrivacySettingsFragment at each use, so any other type fails with
     * ClassCastException on click.
     */
    public final Object target;

    public PrivacySettingsClickListener(final int action, final Object target) {

        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                // A switch the cache cannot find counts as unchecked. With the Facebook switch
                // missing, save rejects the Facebook permission.
                boolean facebookChecked = false;
                View facebookView = ((PrivacySettingsFragment)this.target).findCachedViewById(ViewIds.facebookToggleItem);
                if ((facebookView != null)) {
                    Switch facebookSwitch = (Switch)facebookView;
                    facebookChecked = facebookSwitch.isChecked();
                }

                View googleView = ((PrivacySettingsFragment)this.target).findCachedViewById(ViewIds.googleToggleItem);
                boolean googleChecked = false;
                if ((googleView != null)) {
                    Switch googleSwitch = (Switch)googleView;
                    googleChecked = googleSwitch.isChecked();
                }

                PrivacySettingsViewModel viewModel2 = ((PrivacySettingsFragment)this.target).viewModel;

                // Facebook is written before Google Analytics, and each is either accepted or
                // rejected, so both permissions get an explicit decision on every save.
                PrivacyPermissionManager.PermissionType permissionType = PrivacyPermissionManager.PermissionType.FACEBOOK;
                if (facebookChecked) {
                    viewModel2.privacyPermissionsUseCase.accept(permissionType);
                } else {
                    viewModel2.privacyPermissionsUseCase.reject(permissionType);
                }

                // Re-reads the fragment's field and gets the same instance unless createViewModel
                // reassigned it in between.
                viewModel2 = ((PrivacySettingsFragment)this.target).viewModel;

                PrivacyPermissionManager.PermissionType permissionType2 = PrivacyPermissionManager.PermissionType.GOOGLE_ANALYTICS;
                if (googleChecked) {
                    viewModel2.privacyPermissionsUseCase.accept(permissionType2);
                } else {
                    viewModel2.privacyPermissionsUseCase.reject(permissionType2);
                }

                ((PrivacySettingsFragment)this.target).hideKeyboardAndGoBack();
                break;
            case 1:
                // setChecked(false) notifies the check listener only for a switch that was on. If
                // both switches are already off, reject-all leaves the save button's state
                // unchanged.
                View facebookOffView = ((PrivacySettingsFragment)this.target).findCachedViewById(ViewIds.facebookToggleItem);
                if ((facebookOffView != null)) {
                    Switch facebookOffSwitch = (Switch)facebookOffView;
                    facebookOffSwitch.setChecked(false);
                }

                View googleOffView = ((PrivacySettingsFragment)this.target).findCachedViewById(ViewIds.googleToggleItem);
                if ((googleOffView != null)) {
                    Switch googleOffSwitch = (Switch)googleOffView;
                    googleOffSwitch.setChecked(false);
                }
                break;
            case 2:
                View facebookOnView = ((PrivacySettingsFragment)this.target).findCachedViewById(ViewIds.facebookToggleItem);
                if ((facebookOnView != null)) {
                    Switch facebookOnSwitch = (Switch)facebookOnView;
                    facebookOnSwitch.setChecked(true);
                }

                View googleOnView = ((PrivacySettingsFragment)this.target).findCachedViewById(ViewIds.googleToggleItem);
                if ((googleOnView != null)) {
                    Switch googleOnSwitch = (Switch)googleOnView;
                    googleOnSwitch.setChecked(true);
                }
                break;
            default:
                // Action codes other than 0 to 2 throw a NullPointerException.
                throw null;
        }

    }
}
