package app.util;

import android.content.Context;

/**
 * Reads and writes the content sync state that ContentManager keeps in the
 * "LottusseSavedPreferences" shared preferences: the chosen country and language of a
 * brand/platform/version, and the timestamp of each cached file.
 */
public final class SyncPreferences {

    private static final String PREFERENCES = "LottusseSavedPreferences";

    private SyncPreferences() {}

    /**
     * The country stored by ContentManager.applySite, or null when none was stored.
     */
    public static String getPrefsCountry(Context context, String brand, String platform, String version) {
        return context.getSharedPreferences(PREFERENCES, 0)
                .getString("lottussePrefsCountry_" + brand + "_" + platform + "_" + version, null);
    }

    /**
     * The language stored by ContentManager.applySite, or null when none was stored.
     */
    public static String getPrefsLanguage(Context context, String brand, String platform, String version) {
        return context.getSharedPreferences(PREFERENCES, 0)
                .getString("lottussePrefsLanguage_" + brand + "_" + platform + "_" + version, null);
    }

    /**
     * The timestamp stored for a cached file, or 0 when the file was never cached.
     */
    public static long getPrefsTimestamp(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, 0).getLong("lottussePrefsTimestamp_" + key, 0);
    }

    public static void setPrefsTimestamp(Context context, String key, long timestamp) {
        context.getSharedPreferences(PREFERENCES, 0).edit()
                .putLong("lottussePrefsTimestamp_" + key, timestamp).commit();
    }
}
