/*
 * Builds one site's config from a JSON object: the country and language codes, plus the structured
 * and binary content names, held as keys of maps whose values stay null. fromJson logs and returns
 * null when reading the sc or bc lists throws a JSONException. GlobalConfig stores whatever it
 * returns under the site's key.
 */
package app.sync;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import app.json.JsonArray;
import app.json.JsonObject;

/**
 * The Class SiteConfig.
 *
 */
public class SiteConfig
{

    public String country = null;
    public String language = null;
    public Map<String, StructuredContent> structuredContent = new HashMap<String, StructuredContent>();
    public Map<String, BinaryContent> binaryContent = new HashMap<String, BinaryContent>();

    public SiteConfig()
    {
    }

    public Set<String> getStructuredContentNames()
    {
        return structuredContent.keySet();
    }

    public Set<String> getBinaryContentNames()
    {
        return binaryContent.keySet();
    }

    public static SiteConfig fromJson(JsonObject obj)
    {
        try
        {
            SiteConfig tc = new SiteConfig();
            // A missing cc or lc falls back to "" through optString.
            tc.country = obj.optString("cc", "");
            obj.optString("cn", "");
            tc.language = obj.optString("lc", "");
            obj.optString("ln", "");
            // translation is listed for every site before sc is read, so SyncTask syncs it even
            // when sc omits it. Listing it again in sc changes nothing.
            tc.structuredContent.put("translation", null);

            JsonArray scArr = obj.optArray("sc");
            for (int i = 0, length = scArr.length(); i < length; i++)
            {
                tc.structuredContent.put(scArr.getString(i), null);
            }
            JsonArray bcArr = obj.optArray("bc");
            for (int i = 0, length = bcArr.length(); i < length; i++)
            {
                tc.binaryContent.put(bcArr.getString(i), null);
            }
            return tc;
        }
        catch (JSONException e)
        {
            Log.e(SiteConfig.class.getName(), "Error parsing Site file ", e);
        }
        return null;
    }

}
