/*
 * Lists the five error values that `VersionListener.onError` receives.
 */
package app.api.version;

public enum ApiError {
    ERR_PARSE,
    ERR_API_KEY,
    ERR_CONNECTION,
    ERR_INVALID_SERVER,
    ERR_INVALID_PARAMETERS
}
