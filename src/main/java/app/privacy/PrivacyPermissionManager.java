/*
 * Entry point for privacy consent. For each PermissionType it builds a matching
 * PrivacyPermissionStore on demand and forwards accept, reject or the stored-status check to it.
 * Stores are created fresh on each call and keep no state of their own. The choice lives in the
 * shared ProximityStore under each store's key, so separate managers built on the same persistence
 * give the same answers.
 */
package app.privacy;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.analytics.FacebookTracker;
import app.persistence.ProximityStore;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPermissionManager {

    public final Context context;
    public final ProximityStore persistence;
    public final AnalyticsListener eventTracking;
    public final FacebookTracker facebookTracking;

    public PrivacyPermissionManager(Context context, ProximityStore keyValuePersistence, AnalyticsListener eventTracking, FacebookTracker facebookAnalyticsEventTracking) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(keyValuePersistence, "keyValuePersistence");
        Intrinsics.checkNotNullParameter(eventTracking, "eventTracking");
        Intrinsics.checkNotNullParameter(facebookAnalyticsEventTracking, "facebookAnalyticsEventTracking");
        this.context = context;
        this.persistence = keyValuePersistence;
        this.eventTracking = eventTracking;
        this.facebookTracking = facebookAnalyticsEventTracking;
    }

    public final void accept(PermissionType permissionType) {
        Intrinsics.checkNotNullParameter(permissionType, "permissionType");
        this.getPermissionStore(permissionType).accept();
    }

    /**
     * Has no null check of its own: a null permissionType makes the enum switch throw
     * NullPointerException, and the public callers check before calling. The default branch is
     * reached only if PermissionType gains a constant without a case here.
     */
    public final PrivacyPermissionStore getPermissionStore(PermissionType permissionType) {

        PrivacyPermissionStore permissionStore = null;
        switch (permissionType) {
            case FACEBOOK:
                permissionStore = new FacebookPrivacyPermission(this.context, this.persistence, this.facebookTracking);
                break;
            case GOOGLE_ANALYTICS:
                permissionStore = new GoogleAnalyticsPrivacyPermission(this.eventTracking, this.persistence);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return permissionStore;
    }

    /**
     * Reads the boolean stored under the store's key, defaulting to false. A permission never
     * accepted or rejected therefore reports false, the same as a rejection.
     */
    public final boolean isAccepted(PermissionType permissionType) {
        Intrinsics.checkNotNullParameter(permissionType, "permissionType");
        PrivacyPermissionStore permissionStore = this.getPermissionStore(permissionType);
        return permissionStore.persistence.getBoolean(permissionStore.getKey(), false);
    }

    public final void reject(PermissionType permissionType) {
        Intrinsics.checkNotNullParameter(permissionType, "permissionType");
        this.getPermissionStore(permissionType).reject();
    }

    /**
     * Each new constant needs a matching case in getPermissionStore. Otherwise every accept,
     * reject or isAccepted call for it throws NoWhenBranchMatchedException.
     */
    public enum PermissionType {
        FACEBOOK,
        GOOGLE_ANALYTICS;
    }
}
