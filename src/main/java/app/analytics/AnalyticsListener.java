/*
 * Receives analytics callbacks for tracked actions, consent and permission changes, errors and
 * screen views, and implementers supply the seven abstract methods. The default methods are alias
 * names that only forward to those callbacks, so changing what a screen or form reports means
 * changing the callback, not the alias.
 */
package app.analytics;

public interface AnalyticsListener {
    void onActionTracked(String category, String action, String label, String value, String extra);

    void onActionTriggered(UserAction userAction, String details, ScreenName screenName);

    void onConsentChanged(boolean enabled);

    void onErrorOccurred(ErrorType errorType, String message, TrackingTarget trackingTarget);

    void onPermissionChanged(boolean granted);

    void onScreenOpened(ScreenName screenName);

    void onScreenViewed(ScreenName screenName, String params);

    /** The names the screens call: trackScreen is onScreenOpened or onScreenViewed, trackEvent onActionTriggered. */
    default void trackScreen(ScreenName screenName) {
        onScreenOpened(screenName);
    }

    /**
     * With params, screen tracking goes to onScreenViewed instead of onScreenOpened.
     */
    default void trackScreen(ScreenName screenName, String params) {
        onScreenViewed(screenName, params);
    }

    default void trackEvent(UserAction userAction, String details, ScreenName screenName) {
        onActionTriggered(userAction, details, screenName);
    }

    /** The name the card request form calls for onActionTriggered, as trackEvent. */
    default void track(UserAction userAction, String details, ScreenName screenName) {
        onActionTriggered(userAction, details, screenName);
    }
}
