/*
 * Static accessors over one private SharedPreferences file, MMMSavedPreferences. It holds the
 * SDK's settings, identity, last check-in, location and per-push geofence values. Booleans are
 * stored as the ints 1 or 0 and read back by comparing to 1, doubles are narrowed to float, and
 * every write goes through commit, which writes synchronously. Getters fall back to a default when
 * a key is absent, and some defaults come from the device locale and time zone.
 */
package mmm.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class MmmPreferences
{
  /**
   * Returns null when the key is unset, whereas getApiKey falls back to an empty string.
   */
  public static String getFakeApiKey(Context context)
  {
    return context.getSharedPreferences("MMMSavedPreferences", 0).getString("fakeApiKey", null);
  }

  public static String getFakePackageName(Context context)
  {
    return context.getSharedPreferences("MMMSavedPreferences", 0).getString("fakePackageName", null);
  }

  public static boolean isLogUserPositionUpdates(Context context)
  {
    return getBooleanPreference(context, "MMMSavedPreferences", "logUserPositionUpdates", false);
  }

  /**
   * The only boolean here that defaults to true, so the SDK counts as enabled until a 0 is stored.
   */
  public static boolean isMmmEnabled(Context context)
  {
    return getBooleanPreference(context, "MMMSavedPreferences", "mmmEnabled", true);
  }

  public static boolean isFakingEnabled(Context context)
  {
    return getBooleanPreference(context, "MMMSavedPreferences", "fakingEnabled", false);
  }

  public static boolean isAnonymousLogUserPositionUpdates(Context context)
  {
    return getBooleanPreference(context, "MMMSavedPreferences", "anonymousLogUserPositionUpdates", false);
  }

  /**
   * Reads an int, not a boolean: a stored 1 means true and any other value means false, so 2 reads
   * as false. A key written with putBoolean would make getInt throw ClassCastException.
   */
  public static boolean getBooleanPreference(Context context, String prefsName, String key, boolean defaultValue)
  {
    return context.getSharedPreferences(prefsName, 0).getInt(key, defaultValue ? 1 : 0) == 1;
  }
  
  public static String getApiKey(Context context)
  {
    return context
      .getSharedPreferences("MMMSavedPreferences", 0)
      .getString("apiKey", "");
  }
  
  public static String getAppName(Context context)
  {
    return context.getSharedPreferences("MMMSavedPreferences", 0).getString("appName", "");
  }
  
  /**
   * Returns 0 when no check-in has been recorded.
   */
  public static long getLastCheckinTimestamp(Context context)
  {
    return context.getSharedPreferences("MMMSavedPreferences", 0).getLong("lastCheckinTimestamp", 0);
  }
  
  public static void setLastCheckinTimestamp(Context context, long lastCheckin)
  {
    setLongPreference(context, "MMMSavedPreferences", "lastCheckinTimestamp", lastCheckin);
  }
  
  public static boolean isFirstInboxRequest(Context context)
  {
    return getBooleanPreference(context, "MMMSavedPreferences", "firstInboxRequest", false);
  }
  
  /**
   * Values are kept as float, so for magnitudes between 32 and 64 precision drops to about 4e-6
   * degrees. The double result only widens that float.
   */
  public static double getLocationLatitude(Context context)
  {
    return context.getSharedPreferences("MMMSavedPreferences", 0).getFloat("locationLatitude", (float)0.0);
  }
  
  public static double getLocationLongitude(Context context)
  {
    return context.getSharedPreferences("MMMSavedPreferences", 0).getFloat("locationLongitude", (float)0.0);
  }
  
  public static void setLocationLatitude(Context context, double latitude)
  {
    // Latitude and longitude are written by separate commits, so a read between the two calls can
    // pair a new latitude with an old longitude.
    SharedPreferences.Editor editor = context.getSharedPreferences("MMMSavedPreferences", 0).edit();
    editor.putFloat("locationLatitude", (float)latitude);
    editor.commit();
  }
  
  public static void setLocationLongitude(Context context, double longitude)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences("MMMSavedPreferences", 0).edit();
    editor.putFloat("locationLongitude", (float)longitude);
    editor.commit();
  }
  
  public static long getGeofenceTriggerCount(Context context, long pushId)
  {
    // The key embeds the id as decimal text, so this long getter and the int setter meet on the
    // same key; for example, id 42 gives lastGeofenceTriggerCount_42 in both.
    String key = "lastGeofenceTriggerCount_" + pushId;
    return context.getSharedPreferences("MMMSavedPreferences", 0).getLong(key, 0);
  }
  
  public static void setGeofenceTriggerCount(Context context, int pushId, long count)
  {
    String key = "lastGeofenceTriggerCount_" + pushId;
    setLongPreference(context, "MMMSavedPreferences", key, count);
  }
  
  public static void setLongPreference(Context context, String prefsName, String key, long value)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
    editor.putLong(key, value);
    editor.commit();
  }
  
  /**
   * Uses its own key prefix, so it never collides with the trigger count for the same id. An
   * absent key reads as 0.
   */
  public static long getGeofenceTriggeredPushTimestamp(Context context, int pushId)
  {
    String key = "lastGeofenceTriggeredPushTimestamp_" + pushId;
    return context.getSharedPreferences("MMMSavedPreferences", 0).getLong(key, 0);
  }
  
  public static void setGeofenceTriggeredPushTimestamp(Context context, int pushId, long timestamp)
  {
    String key = "lastGeofenceTriggeredPushTimestamp_" + pushId;
    setLongPreference(context, "MMMSavedPreferences", key, timestamp);
  }
  
  //Strings
  public static String getLastCheckinJsonString(Context context)
  {
    return context.getSharedPreferences("MMMSavedPreferences", 0).getString("lastCheckinJsonString", "");
  }
  
  public static void setLastCheckinJsonString(Context context, String data)
  {
    setStringPreference(context, "MMMSavedPreferences", "lastCheckinJsonString", data);
  }

  public static void setStringPreference(Context context, String prefsName, String key, String value)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
    editor.putString(key, value);
    editor.commit();
  }
  
  public static void setBooleanPreference(Context context, String prefsName, String key, boolean value)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
    editor.putInt(key, value ? 1 : 0);
    editor.commit();
  }
  
  public static void setFirstInboxRequest(Context context, boolean value)
  {
    setBooleanPreference(context, "MMMSavedPreferences", "firstInboxRequest", value);
  }
  
  /**
   * Both creators read and write the same m_ID key, so whichever runs first fixes the id, and
   * later calls of either one return the stored value. This one prefixes "logging" to the UUID and
   * package name before calling normalizeName.
   */
  public static String getOrCreateMmmId(Context context)
  {
    String mmmId = context.getSharedPreferences("MMMSavedPreferences", 0).getString("m_ID", null);
    
    if(mmmId == null)
    {
      UUID uuid = UUID.randomUUID();
      
      if(uuid != null)
      {
        String uuidString = uuid.toString();
        String packageName = context.getPackageName();
        String toEncode = new StringBuilder().append("logging").append(uuidString).append(packageName).toString();
        mmmId = MmmClient.normalizeName(toEncode);
        setStringPreference(context, "MMMSavedPreferences", "m_ID", mmmId);
      }
    }
    return mmmId;
  }
  
  public static String getOrCreateMmmIdFromUuid(Context context)
  {
    String mmmId = context.getSharedPreferences("MMMSavedPreferences", 0).getString("m_ID", null);
    if (mmmId == null)
    {
      UUID uuid = UUID.randomUUID();
      if (uuid != null)
      {
        String uuidString = uuid.toString();
        String packageName = context.getPackageName();
        // Unlike getOrCreateMmmId, no prefix is added, so the two build different input from the
        // same UUID.
        String toEncode = uuidString + packageName;
        mmmId = MmmClient.normalizeName(toEncode);
        setStringPreference(context, "MMMSavedPreferences", "m_ID", mmmId);
      }
    }
    return mmmId;
  }
  
  public static String getCountryCode(Context context)
  {
    // The locale's country is only a default: a stored countryCode is returned instead, even if
    // the device locale changes later.
    String primaryLanguageCountry = Locale.getDefault().getCountry();
    return context
      .getSharedPreferences("MMMSavedPreferences", 0)
      .getString("countryCode", primaryLanguageCountry);
  }
  
  public static String getLanguageCode(Context context)
  {
    String primaryLanguage = Locale.getDefault().getLanguage();
    return context
      .getSharedPreferences("MMMSavedPreferences", 0)
      .getString("languageCode", primaryLanguage);
  }
  
  public static int getTimezoneOffset(Context context)
  {
    Date now = new Date();
    TimeZone timezone = TimeZone.getDefault();
    // getOffset returns milliseconds and includes daylight saving at the current instant; for
    // UTC+5:30 it is 19800000, which becomes 330.0 minutes.
    int offset = timezone.getOffset(now.getTime());
    double offsetMinutes = offset / 60000.0;
    // The int cast truncates toward zero, so -12600000 ms gives -210. A stored timezone value
    // replaces this computed default.
    return context
      .getSharedPreferences("MMMSavedPreferences", 0)
      .getInt("timezone", (int)offsetMinutes);
  }
  
  public static String getUserId(Context context)
  {
    return context.getSharedPreferences("MMMSavedPreferences", 0).getString("user_ID", "");
  }
}
