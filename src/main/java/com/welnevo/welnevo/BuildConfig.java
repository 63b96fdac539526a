package com.welnevo.welnevo;

/**
 * The build's constants, as the Android build would generate them: the application id (the
 * manifest's package) and the version name the requests send in their X-Welnevo-App header.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.welnevo.welnevo";
    public static final String VERSION_NAME = "2.6.0";

    private BuildConfig() {
    }
}
