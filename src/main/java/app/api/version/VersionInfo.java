/*
 * Mutable version-check result holding an integer status, a message and a store URL, with a nested
 * five-value status enum.
 */
package app.api.version;

public final class VersionInfo {

    public enum  VersionStatus2 {
        NONE,
        UPDATE_AVAILABLE,
        UPDATE_REQUIRED,
        BLOCKED,
        APP_DISCONTINUED
    };

    public int status;

    public String message;

    public String storeUrl;

}
