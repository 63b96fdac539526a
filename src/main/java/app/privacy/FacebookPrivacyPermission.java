/*
 * Consent record for Facebook analytics. Accept and reject store the choice under this class's key
 * through the base class, then toggle the static FacebookTracker.loggingEnabled flag. That flag is
 * shared process-wide by every instance. Each decision is also reported as a tracked event.
 */
package app.privacy;

import android.content.Context;

import app.analytics.AnalyticsEvent;
import app.analytics.FacebookTracker;
import app.persistence.ProximityStore;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookPrivacyPermission extends PrivacyPermissionStore {

    public FacebookTracker facebookTracking;

    public FacebookPrivacyPermission(Context context, ProximityStore keyValuePersistence, FacebookTracker facebookAnalyticsEventTracking) {
        super(keyValuePersistence);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(keyValuePersistence, "keyValuePersistence");
        Intrinsics.checkNotNullParameter(facebookAnalyticsEventTracking, "facebookAnalyticsEventTracking");
        this.facebookTracking = facebookAnalyticsEventTracking;
    }

    @Override
    public void accept() {
        super.accept();
        FacebookTracker.loggingEnabled = true;
        this.facebookTracking.trackEvent(AnalyticsEvent.FACEBOOK_ANALYTICS_PERMISSION_ACCEPTED);
    }

    @Override
    public String getKey() {
        return "net.cybenor.privacy_permission_facebook";
    }

    @Override
    public void reject() {
        super.reject();
        this.facebookTracking.trackEvent(AnalyticsEvent.FACEBOOK_ANALYTICS_PERMISSION_REJECTED);
        FacebookTracker.loggingEnabled = false;
    }
}
