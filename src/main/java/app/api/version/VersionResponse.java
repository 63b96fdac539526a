package app.api.version;

/**
 * Response container for the version endpoint
 */
public final class VersionResponse {

    /**
     * Not initialized here, so it stays null until assigned; check it before reading its fields.
     */
    public VersionInfo info;

}
