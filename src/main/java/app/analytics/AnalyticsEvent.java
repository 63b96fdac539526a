/*
 * Names the analytics events and gives each the event name string that FacebookTracker.trackEvent
 * logs for it.
 */
package app.analytics;

public enum AnalyticsEvent {
    APP_INSTALLED("AppInstall"),
    APP_LAUNCHED("AppLaunch"),
    FACEBOOK_ANALYTICS_PERMISSION_ACCEPTED("TermsAccepted"),
    FACEBOOK_ANALYTICS_PERMISSION_REJECTED("TermsRejected");
    
    public final String eventName;

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }
}
