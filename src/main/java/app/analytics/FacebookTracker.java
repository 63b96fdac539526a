package app.analytics;

import android.content.Context;
import android.os.Bundle;

import app.persistence.ProximityStore;
import v.f.a0.m;
import x1.n.c.h;

public final class FacebookTracker {
    public m facebookLogger;
    public ProximityStore persistence;
    public final String persistenceKey = "facebook_logging_enabled_persistence_key";

    /**
     * Static, so every instance shares it, and each construction overwrites it.
     */
    public static boolean loggingEnabled = true;

    public FacebookTracker(Context context, ProximityStore proximityStore) {
        h.e(context, "context");
        h.e(proximityStore, "keyValuePersistence");
        this.persistence = proximityStore;
        m logger = m.f(context);
        h.d(logger, "AppEventsLogger.newLogger(context)");
        this.facebookLogger = logger;
        // Defaults to true when nothing is stored under persistenceKey.
        loggingEnabled = this.persistence.getBoolean(this.persistenceKey, true);
    }

    public void trackEvent(AnalyticsEvent analyticsEvent) {
        h.e(analyticsEvent, "interactionEvent");
        Bundle bundle = new Bundle();
        // Every event carries an empty AdditionalInformation parameter; while loggingEnabled is
        // false, events are dropped.
        bundle.putString("AdditionalInformation", "");
        String eventName = analyticsEvent.eventName;
        h.e(eventName, "trackingEventName");
        if (loggingEnabled) {
            this.facebookLogger.a_5.f(eventName, bundle);
        }
    }
}
