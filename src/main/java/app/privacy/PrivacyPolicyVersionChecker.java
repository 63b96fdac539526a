/*
 * Decides whether the label currently reported by the preferences store matches the version last
 * recorded as accepted in the key-value store. When no accepted version has been recorded, it also
 * signals the preferences store.
 */
package app.privacy;

import app.persistence.ProximityStore;
import app.preferences.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyVersionChecker {
    public final ProximityStore persistence;
    public final PreferencesStore localDataSource;
    public final String acceptedVersionKey;

    public PrivacyPolicyVersionChecker(ProximityStore keyValuePersistence, PreferencesStore privacySettingsLocalDataSource) {
        Intrinsics.checkNotNullParameter(keyValuePersistence, "keyValuePersistence");
        Intrinsics.checkNotNullParameter(privacySettingsLocalDataSource, "privacySettingsLocalDataSource");
        this.persistence = keyValuePersistence;
        this.localDataSource = privacySettingsLocalDataSource;
        this.acceptedVersionKey = "net.cybenor.accepted_privacy_policy_version";
    }

    // True when the stored accepted version equals the current one; false when none is stored.
    public final boolean isCurrentVersionAccepted() {
        String label = this.localDataSource.getLabel();
        // The empty default marks that nothing was recorded, so a stored empty value is handled
        // the same as a missing one.
        String policyVersion = persistence.getStringOrDefault(this.acceptedVersionKey, "");
        if (Intrinsics.areEqual(policyVersion, "")) {
            // Side effect on the nothing-recorded path: the preferences store is told enabled is
            // true before false is returned. A stored value that differs from the label, such as
            // "2" against "3", returns false without this call.
            localDataSource.onEnabledChanged(true);
            return false;
        } else {
            return Intrinsics.areEqual(policyVersion, label);
        }
    }
}
