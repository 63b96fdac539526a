/*
 * Lists the two statuses a session check can report.
 */
package app.domain.usecases.authentication;

public enum SessionCheckStatus {
    checkFinished, expectedSessionNotFound
}
