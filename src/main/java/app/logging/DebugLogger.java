/*
 * Implements Logger2 by writing debug and error output through Timber, but only when
 * AppConfig.isStaging is true. When the flag is false, every call returns without logging
 * anything. Errors can be logged alone or together with a message.
 */
package app.logging;

import app.config.AppConfig;

public final class DebugLogger implements Logger2 {
    @Override
    public void logDebug(String message) {
        AppConfig.EnvironmentSelector environmentSelector = AppConfig.selector;
        if (AppConfig.isStaging) {
            timber.log.Timber.d(message, new Object[0]);
        }
    }

    @Override
    public void logError(Throwable throwable) {
        AppConfig.EnvironmentSelector environmentSelector = AppConfig.selector;
        if (AppConfig.isStaging) {
            timber.log.Timber.e(throwable);
        }
    }

    @Override
    public void logErrorWithMessage(Throwable throwable, String message) {
        AppConfig.EnvironmentSelector environmentSelector = AppConfig.selector;
        if (AppConfig.isStaging) {
            timber.log.Timber.e(throwable, message, new Object[0]);
        }
    }
}
