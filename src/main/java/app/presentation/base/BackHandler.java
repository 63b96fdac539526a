/*
 * Declares a back-press hook whose boolean result each implementing screen decides.
 */
package app.presentation.base;

public interface BackHandler {

    public abstract boolean handleBack();
}
