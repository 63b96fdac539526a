/*
 * Static facade over a single SharedPreferences instance installed with setPreferences, reading
 * and writing Long, String, Integer, Boolean and Float values. The type is chosen from the runtime
 * class of the default or of the value. Until preferences are installed, reads return the default,
 * and writes and removals do nothing.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class SecuredPreferences {
    public static SharedPreferences securedPreferences;

    /**
     * For example, getPreference("unreadCount", 0) boxes 0 to Integer and reads through getInt. A
     * key stored under a different type makes the SharedPreferences getter throw
     * ClassCastException. A null or unsupported default matches no branch, and the caller gets a
     * Throwable in place of a T.
     */
    public static final <T> T getPreference(String name, T defaultValue) {
        SharedPreferences sharedPreferences = securedPreferences;
        if (sharedPreferences != null) {
            if (defaultValue instanceof Long) {
                return (T) Long.valueOf(sharedPreferences.getLong(name, ((Number) defaultValue).longValue()));
            }
            if (defaultValue instanceof String) {
                return (T) sharedPreferences.getString(name, (String) defaultValue);
            }
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(sharedPreferences.getInt(name, ((Number) defaultValue).intValue()));
            }
            if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(sharedPreferences.getBoolean(name, ((Boolean) defaultValue).booleanValue()));
            }
            if (defaultValue instanceof Float) {
                return (T) Float.valueOf(sharedPreferences.getFloat(name, ((Number) defaultValue).floatValue()));
            }
            // unsupported types come back as a Throwable instead of a value
            return (T) new Throwable("This type can't be saved into preferences.");
        }
        // Without installed preferences, even an unsupported or null default comes back unchanged.
        return defaultValue;
    }

    /**
     * A null or unsupported value throws IllegalArgumentException before apply is reached, so
     * nothing is written. apply updates memory at once and writes to disk asynchronously.
     */
    public static final void putPreference(String name, Object value) {
        SharedPreferences sharedPreferences = securedPreferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (value instanceof Long) {
                edit.putLong(name, ((Number) value).longValue());
            } else if (value instanceof String) {
                edit.putString(name, (String) value);
            } else if (value instanceof Integer) {
                edit.putInt(name, ((Number) value).intValue());
            } else if (value instanceof Boolean) {
                edit.putBoolean(name, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                edit.putFloat(name, ((Number) value).floatValue());
            } else {
                throw new IllegalArgumentException("This type can't be saved into preferences");
            }
            edit.apply();
        }
    }

    public static final SharedPreferences getPreferences() {
        return securedPreferences;
    }

    /**
     * Replacing the instance redirects every later read, write and removal, and passing null
     * returns the class to default-only reads.
     */
    public static final void setPreferences(SharedPreferences preferences) {
        securedPreferences = preferences;
    }

    /**
     * Does nothing when preferences are not set up. The removal is queued with apply.
     */
    public static final void removePreference(String name) {
        SharedPreferences sharedPreferences = securedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(name).apply();
        }
    }
}
