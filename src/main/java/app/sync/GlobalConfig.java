/*
 * Parses the global config JSON into a model: the versions array, the global structured and binary
 * content names, one SiteConfig per site keyed by country and language, and the reference site
 * chosen from those sites. Content names become keys of maps whose values stay null, so only the
 * key sets carry data. fromBytes logs and returns null when the text is not valid JSON or when any
 * read throws a JSONException.
 */
package app.sync;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import app.json.JsonArray;
import app.json.JsonObject;

/**
 * The Class GlobalConfig.
 *
 */
public class GlobalConfig
{

    public SiteConfig refSite = null;
    public Map<String, SiteConfig> sites = new HashMap<String, SiteConfig>();
    public Map<String, StructuredContent> structuredContent = new HashMap<String, StructuredContent>();
    public Map<String, BinaryContent> binaryContent = new HashMap<String, BinaryContent>();
    public JsonArray versions = null;

    public GlobalConfig()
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

    public static GlobalConfig fromBytes(byte[] content)
    {
        JsonObject jo = null;
        try
        {
            // The bytes are decoded as UTF-8 whatever the platform default charset is.
            jo = new JsonObject(new String(content, Charset.forName("UTF-8")));
        }
        catch (JSONException e)
        {
            Log.e(GlobalConfig.class.getName(), "Error parsing structured content data", e);
        }

        if (jo == null)
            return null;

        try
        {
            GlobalConfig globalConfig = new GlobalConfig();
            // Any JSONException from here on aborts the whole parse, so a single bad site or name
            // discards the entire config.
            globalConfig.versions = jo.getArray("versions");
            globalConfig.versions.getObject(0).optString("version", "");

            JsonArray scArr = jo.optArray("sc");
            for (int i = 0, length = scArr.length(); i < length; i++)
            {
                // A name repeated in sc collapses into one key.
                globalConfig.structuredContent.put(scArr.getString(i), null);
            }
            JsonArray bcArr = jo.optArray("bc");
            for (int i = 0, length = bcArr.length(); i < length; i++)
            {
                globalConfig.binaryContent.put(bcArr.getString(i), null);
            }

            // Keys join cc and lc with an underscore, so cc "us" and lc "en" give "us_en". A later
            // site with the same pair replaces the earlier one.
            JsonArray sitesArr = jo.optArray("sites");
            for (int i = 0, length = sitesArr.length(); i < length; i++)
            {
                JsonObject obj = sitesArr.getObject(i);

                String country = obj.getString("cc");
                String language = obj.getString("lc");
                globalConfig.sites.put(country + '_' + language, SiteConfig.fromJson(obj));
            }

            String country = jo.getObject("refsite").getString("cc");
            String language = jo.getObject("refsite").getString("lc");
            // If no site matches refsite, refSite stays null and the parse still succeeds.
            globalConfig.refSite = globalConfig.sites.get(country + "_" + language);
            return globalConfig;
        }
        catch (JSONException e)
        {
            Log.e(GlobalConfig.class.getName(), "Error parsing Globalconfig file", e);
        }
        return null;
    }

    public Set<SiteConfig> getSites()
    {
        // Builds a new set on each call, so changing it leaves sites untouched.
        return new HashSet<SiteConfig>(sites.values());
    }

}
