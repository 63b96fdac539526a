/*
 * Consent record for Google Analytics. Accept and reject store the choice under this class's key
 * through the base class, then report the new state to the AnalyticsListener as true or false.
 */
package app.privacy;

import app.analytics.AnalyticsListener;
import app.persistence.ProximityStore;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAnalyticsPrivacyPermission extends PrivacyPermissionStore {

    public AnalyticsListener eventTracking;

    public GoogleAnalyticsPrivacyPermission(AnalyticsListener eventTracking, ProximityStore keyValuePersistence) {
        super(keyValuePersistence);
        Intrinsics.checkNotNullParameter(eventTracking, "eventTracking");
        Intrinsics.checkNotNullParameter(keyValuePersistence, "keyValuePersistence");
        this.eventTracking = eventTracking;
    }

    @Override
    public void accept() {
        super.accept();
        // Runs after the stored value is written, so anything that reads the persisted flag during
        // the listener call sees the new choice.
        this.eventTracking.onPermissionChanged(true);
    }

    @Override
    public String getKey() {
        return "net.cybenor.privacy_permission_google_analytics";
    }

    @Override
    public void reject() {
        super.reject();
        this.eventTracking.onPermissionChanged(false);
    }
}
