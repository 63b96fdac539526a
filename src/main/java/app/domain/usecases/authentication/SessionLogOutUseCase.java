package app.domain.usecases.authentication;

import app.analytics.AnalyticsListener;
import app.auth.biometric.DismissListener;
import x1.n.c.h;

/**
 * Use case to handle session log out.
 */
public final class SessionLogOutUseCase {
    /**
     * These fields stay public because SessionLogOutCallback reads eventTracking,
     * previousSessionInfoCleaner and userLoggedStatusChecked directly.
     */
    public final DismissListener continuousAuthenticationLogOutHandler;
    public final SessionClearer previousSessionInfoCleaner;
    public final StatusExtensionStore userLoggedStatusChecked;
    public final AnalyticsListener eventTracking;

    public SessionLogOutUseCase(DismissListener continuousAuthenticationLogOutHandler, SessionClearer previousSessionInfoCleaner, StatusExtensionStore userLoggedStatusChecked, AnalyticsListener eventTracking) {
        h.e(continuousAuthenticationLogOutHandler, "continuousAuthenticationLogOutHandler");
        h.e(previousSessionInfoCleaner, "previousSessionInfoCleaner");
        h.e(userLoggedStatusChecked, "userLoggedStatusChecked");
        h.e(eventTracking, "eventTracking");
        this.continuousAuthenticationLogOutHandler = continuousAuthenticationLogOutHandler;
        this.previousSessionInfoCleaner = previousSessionInfoCleaner;
        this.userLoggedStatusChecked = userLoggedStatusChecked;
        this.eventTracking = eventTracking;
    }
}
