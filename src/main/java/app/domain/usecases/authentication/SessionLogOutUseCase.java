/*
 * Holds the four collaborators a logout needs. The steps themselves run in SessionLogOutCallback,
 * which reads previousSessionInfoCleaner, userLoggedStatusChecked and eventTracking directly, so
 * these fields are public and are set once, non-null, in the constructor.
 */
package app.domain.usecases.authentication;

import app.analytics.AnalyticsListener;
import app.auth.biometric.DismissListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case to handle session log out.
 */
public final class SessionLogOutUseCase {
    public final DismissListener continuousAuthenticationLogOutHandler;
    public final SessionClearer previousSessionInfoCleaner;
    public final StatusExtensionStore userLoggedStatusChecked;
    public final AnalyticsListener eventTracking;

    /**
     * Every argument is null-checked before any field is assigned, so a null argument throws and
     * no instance is returned.
     */
    public SessionLogOutUseCase(DismissListener continuousAuthenticationLogOutHandler, SessionClearer previousSessionInfoCleaner, StatusExtensionStore userLoggedStatusChecked, AnalyticsListener eventTracking) {
        Intrinsics.checkNotNullParameter(continuousAuthenticationLogOutHandler, "continuousAuthenticationLogOutHandler");
        Intrinsics.checkNotNullParameter(previousSessionInfoCleaner, "previousSessionInfoCleaner");
        Intrinsics.checkNotNullParameter(userLoggedStatusChecked, "userLoggedStatusChecked");
        Intrinsics.checkNotNullParameter(eventTracking, "eventTracking");
        this.continuousAuthenticationLogOutHandler = continuousAuthenticationLogOutHandler;
        this.previousSessionInfoCleaner = previousSessionInfoCleaner;
        this.userLoggedStatusChecked = userLoggedStatusChecked;
        this.eventTracking = eventTracking;
    }
}
