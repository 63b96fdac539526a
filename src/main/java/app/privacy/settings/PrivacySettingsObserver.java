package app.privacy.settings;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.privacy_settings.PrivacySettingsFragment;

import t1.r.q;

/**
 * Sends each AlertContent to PrivacySettingsFragment.handleRoutingEvent for the fragment given at
 * construction.
 */
public final class PrivacySettingsObserver<T> implements q<AlertContent> {

    public final PrivacySettingsFragment fragment;

    public PrivacySettingsObserver(PrivacySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onChanged(AlertContent it) {
        PrivacySettingsFragment.handleRoutingEvent(this.fragment, it);
    }
}
