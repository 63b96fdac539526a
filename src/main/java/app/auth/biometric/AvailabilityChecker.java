/*
 * Single boolean query for whether authentication is currently available.
 */
package app.auth.biometric;

public interface AvailabilityChecker {
    boolean isAvailable();
}
