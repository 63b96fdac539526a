package app.api.listener;

import app.api.version.ApiError;
import app.api.version.VersionResponse;

/**
 * Listener of version information.
 */
public interface VersionListener {
    /**
     * Fires when a version response is received.
     *
     * @param value the version information object
     */
    void onVersionInfo(VersionResponse value);

    /**
     * Fires when an error takes place.
     *
     * @param error the error that occurred
     */
    void onError(ApiError error);
}
