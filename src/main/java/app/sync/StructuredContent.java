/*
 * Wraps one JSON object parsed from UTF-8 bytes. parse logs a JSONException and returns null
 * instead of throwing, so callers get either a populated json or null.
 */
package app.sync;

import android.util.Log;

import java.nio.charset.Charset;

import org.json.JSONException;

import app.json.JsonObject;

/**
 * The Class StructuredContent.
 *
 */
public class StructuredContent
{

    public JsonObject json = null;

    public static StructuredContent parse(byte[] bytes)
    {
        JsonObject jo = null;
        try
        {
            jo = new JsonObject(new String(bytes, Charset.forName("UTF-8")));
        }
        catch (JSONException e)
        {
            Log.e(StructuredContent.class.getName(), "Error parsing structured content data", e);
        }

        // jo is null only when parsing threw.
        if (jo != null)
        {
            StructuredContent sc = new StructuredContent();
            sc.json = jo;
            return sc;
        }

        return null;
    }

}
