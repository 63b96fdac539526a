package app.cache;

import android.content.Context;

import app.util.SyncPreferences;

/**
 * Reads what the content cache keeps about its files.
 */
public final class CacheUtils {

    private CacheUtils() {}

    /**
     * The timestamp stored when fileName was last cached (ContentManager.cacheFile stores it under
     * the file's name), 0 when it never was.
     */
    public static long getTimestamp(Context context, String fileName) {
        return SyncPreferences.getPrefsTimestamp(context, fileName);
    }
}
