/*
 * Sends analytics events to the Facebook AppEventsLogger unless logging is switched off. The
 * constructor builds the logger for the given context and reads the on/off flag from the store,
 * which defaults to on. trackEvent then logs the event's name with an empty AdditionalInformation
 * parameter, and only while the flag is set.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import app.persistence.ProximityStore;
import com.facebook.appevents.AppEventsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookTracker {
    public AppEventsLogger facebookLogger;
    public ProximityStore persistence;
    public final String persistenceKey = "net.cybenor.privacy_permission_facebook";

    /**
     * Static, so every tracker shares one flag, and each new tracker overwrites it with the stored
     * value.
     */
    public static boolean loggingEnabled = true;

    public FacebookTracker(Context context, ProximityStore proximityStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(proximityStore, "keyValuePersistence");
        this.persistence = proximityStore;
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Intrinsics.checkNotNullExpressionValue(logger, "AppEventsLogger.newLogger(context)");
        this.facebookLogger = logger;
        loggingEnabled = this.persistence.getBoolean(this.persistenceKey, true);
    }

    public void trackEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "interactionEvent");
        Bundle bundle = new Bundle();
        bundle.putString("AdditionalInformation", "");
        String eventName = analyticsEvent.eventName;
        Intrinsics.checkNotNullParameter(eventName, "trackingEventName");
        if (loggingEnabled) {
            this.facebookLogger.logEvent(eventName, bundle);
        }
    }
}
