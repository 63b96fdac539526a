package app.privacy;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.analytics.FacebookTracker;
import app.persistence.ProximityStore;

import v1.a.a;

/**
 * Each get() builds a new PrivacyPermissionManager from one instance of each provider.
 */
public final class PrivacyPermissionManagerFactory implements a {
    public final a<Context> contextProvider;

    public final a<ProximityStore> persistenceProvider;
    public final a<AnalyticsListener> eventTrackingProvider;
    public final a<FacebookTracker> facebookTrackingProvider;

    public PrivacyPermissionManagerFactory(a<Context> contextProvider, a<ProximityStore> persistenceProvider, a<AnalyticsListener> eventTrackingProvider, a<FacebookTracker> facebookTrackingProvider) {
        this.contextProvider = contextProvider;
        this.persistenceProvider = persistenceProvider;
        this.eventTrackingProvider = eventTrackingProvider;
        this.facebookTrackingProvider = facebookTrackingProvider;
    }

    @Override
    public Object get() {

        // Arguments follow the constructor's order: context, persistence, analytics listener,
        // Facebook tracker; swapping either listener or the tracker would not compile.
        PrivacyPermissionManager manager = new PrivacyPermissionManager(
                this.contextProvider.get(),
                this.persistenceProvider.get(),
                this.eventTrackingProvider.get(),
                this.facebookTrackingProvider.get()
        );
        return manager;
    }
}
