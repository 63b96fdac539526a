/*
 * Observes alert content for the privacy settings screen and passes each emitted value unchanged
 * to the fragment's static accessShowAlert, along with the fragment itself.
 */
package app.privacy.settings;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.privacy_settings.PrivacySettingsFragment;

import androidx.lifecycle.Observer;

public final class PrivacySettingsObserver<T> implements Observer<AlertContent> {

    public final PrivacySettingsFragment fragment;

    public PrivacySettingsObserver(PrivacySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onChanged(AlertContent it) {
        PrivacySettingsFragment.accessShowAlert(this.fragment, it);
    }
}
