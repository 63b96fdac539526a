/*
 * Injection factory that builds a new PrivacyPermissionManager on each get(). It draws one
 * context, key-value store, analytics listener and Facebook tracker from its providers and caches
 * nothing between calls.
 */
package app.privacy;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.analytics.FacebookTracker;
import app.persistence.ProximityStore;

import javax.inject.Provider;

public final class PrivacyPermissionManagerFactory implements Provider {
    public final Provider<Context> contextProvider;

    public final Provider<ProximityStore> persistenceProvider;
    public final Provider<AnalyticsListener> eventTrackingProvider;
    public final Provider<FacebookTracker> facebookTrackingProvider;

    public PrivacyPermissionManagerFactory(Provider<Context> contextProvider, Provider<ProximityStore> persistenceProvider, Provider<AnalyticsListener> eventTrackingProvider, Provider<FacebookTracker> facebookTrackingProvider) {
        this.contextProvider = contextProvider;
        this.persistenceProvider = persistenceProvider;
        this.eventTrackingProvider = eventTrackingProvider;
        this.facebookTrackingProvider = facebookTrackingProvider;
    }

    @Override
    public Object get() {

        // Arguments follow the manager's constructor order. That constructor null-checks all four,
        // so a provider that yields null makes get() throw instead of returning a manager.
        PrivacyPermissionManager manager = new PrivacyPermissionManager(
                this.contextProvider.get(),
                this.persistenceProvider.get(),
                this.eventTrackingProvider.get(),
                this.facebookTrackingProvider.get()
        );
        return manager;
    }
}
