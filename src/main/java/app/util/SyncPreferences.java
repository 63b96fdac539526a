package app.util;

import android.content.Context;

/**
 * The synchronised content's preferences (timestamps per cached file, country and language per
 * site), as statics for Java; the work is done by the Context extensions of CampaignMediaUtils.kt.
 */
public final class SyncPreferences {

    private SyncPreferences() {}

    /** The timestamp stored for key, 0 when none is. */
    public static long getPrefsTimestamp(Context context, String key) {
        return CampaignMediaUtilsKt.getPrefsTimestamp(context, key);
    }

    public static void setPrefsTimestamp(Context context, String key, long timestamp) {
        CampaignMediaUtilsKt.setPrefsTimestamp(context, key, timestamp);
    }

    /** The country stored for the site, null when none is. */
    public static String getPrefsCountry(Context context, String accountId, String integrationId, String publicKey) {
        return CampaignMediaUtilsKt.getPrefsCountry(context, accountId, integrationId, publicKey);
    }

    /** The language stored for the site, null when none is. */
    public static String getPrefsLanguage(Context context, String accountId, String integrationId, String publicKey) {
        return CampaignMediaUtilsKt.getPrefsLanguage(context, accountId, integrationId, publicKey);
    }
}
