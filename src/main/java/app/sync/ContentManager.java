package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.draderen.library.lottusse.LottusseException;

import org.json.JSONException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.json.JsonObject;

import static app.util.SyncPreferences.getPrefsCountry;
import static app.util.SyncPreferences.getPrefsLanguage;
import static app.util.SyncPreferences.getPrefsTimestamp;
import static app.util.SyncPreferences.setPrefsTimestamp;

/**
 * Resolves content keys and remote URLs per environment, caches downloaded bytes in the internal
 * files folder, and loads the global manifest and the selected site's contents.
 */
public class ContentManager {
    private static final String TAG = ContentManager.class.getName();

    /**
     * Singleton instance
     */
    public static ContentManager instance;

    /**
     * The content hosts of each environment, and the sandbox hosts that testHost selects.
     */
    public static String liveHost = "https://s3.amazonaws.com/content-production.example";
    public static String uatHost = "https://s3.amazonaws.com/content-acceptance.example";
    public static String devHost = "https://s3.amazonaws.com/content-development.example";
    public static String sandboxLiveHost = "https://s3.amazonaws.com/sandbox-production.example";
    public static String sandboxUatHost = "https://s3.amazonaws.com/sandbox-acceptance.example";
    public static String sandboxDevHost = "https://s3.amazonaws.com/sandbox-development.example";

    /**
     * Static initialization attributes
     */
    public Context context = null;
    public String brand = null;
    public String platform = null;
    public String version = null;
    public Environment2 environment = Environment2.LIVE;
    /**
     * Lower bound for the stored timestamp of a cached file to be used. Bundled copies are cached
     * with this value.
     */
    public long minimumTimestamp = 0;
    /**
     * When true, loadContent always reads assets first and never reads the files folder.
     */
    public boolean preferBundled = false;
    public SyncScope scope = SyncScope.ALL;
    public LocaleFallback localeMatchMode = LocaleFallback.NONE;
    public boolean testHost = false;

    /**
     * Attributes
     */
    public List<SyncListener> syncListeners = new ArrayList<>();
    public boolean loaded = false;
    public GlobalConfig manifest = null;
    public SiteConfig selectedSite = null;

    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread first
     * created the instance.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Lazily creates the shared instance. context, brand, platform and version must be assigned
     * before any key, URL or file method runs, since they are used directly.
     */
    public static ContentManager getInstance() {
        if (instance == null) {
            instance = new ContentManager();
        }

        return instance;
    }


    /**
     * Sets the static initialization attributes and loads the global manifest and its contents
     * from the cache or the bundle, so that a site can be matched and applied next. A null
     * listener list or handler keeps the current one.
     */
    public void init(Context context, String brand, String platform, String version,
                     Environment2 environment, long minimumTimestamp, boolean preferBundled,
                     LocaleFallback localeMatchMode, List<SyncListener> syncListeners,
                     Handler mainHandler, SyncScope scope) {
        this.context = context;
        this.brand = brand;
        this.platform = platform;
        this.version = version;
        this.environment = environment;
        this.minimumTimestamp = minimumTimestamp;
        this.preferBundled = preferBundled;
        this.localeMatchMode = localeMatchMode;
        if (syncListeners != null) this.syncListeners = syncListeners;
        if (mainHandler != null) this.mainHandler = mainHandler;
        this.scope = scope;

        // Load the global manifest, as refresh does
        byte[] gcBytes = loadBytes(getGlobalConfigKey(environment));
        if (gcBytes != null) {
            manifest = GlobalConfig.fromBytes(gcBytes);

            for (String structuredContentName : manifest.getStructuredContentNames()) {
                byte[] bytes = loadBytes(getContentKey(structuredContentName, environment));
                if (bytes != null) {
                    manifest.structuredContent.put(structuredContentName, StructuredContent.parse(bytes));
                }
            }
            for (String binaryContentName : manifest.getBinaryContentNames()) {
                byte[] bytes = loadBytes(getContentKey(binaryContentName, environment));
                if (bytes != null) {
                    manifest.binaryContent.put(binaryContentName, new BinaryContent());
                }
            }
        }
    }


    /**
     * The country chosen before (stored by applySite), or the OS locale's when none was stored.
     */
    public String getCountry() {
        String country = getPrefsCountry(context, brand, platform, version);
        return country != null ? country : getCountry2();
    }


    /**
     * The language chosen before. As in refresh, only the stored country is tested: when it is
     * missing, the OS locale's language is taken.
     */
    public String getLanguage() {
        String country = getPrefsCountry(context, brand, platform, version);
        return country != null ? getPrefsLanguage(context, brand, platform, version) : getLanguage2();
    }


    /**
     * Selects the manifest's site for a country and language the way refresh does: an exact
     * match, then the partial matches of localeMatchMode, then the reference site.
     */
    public SiteConfig matchChosenSite(String country, String language) {
        SiteConfig match = null;
        for (SiteConfig site : manifest.getSites()) {
            if (site.country.equals(country) && site.language.equals(language)) {
                match = site;
            }
        }

        if (match == null) {
            SiteConfig byCountry = null;
            SiteConfig byLanguage = null;
            for (SiteConfig site : manifest.getSites()) {
                if (site.country.equals(country)) byCountry = site;
                if (site.language.equals(language)) byLanguage = site;
            }
            // As in refresh, the pass run last wins when both find a site.
            switch (localeMatchMode) {
                case COUNTRY:
                    match = byCountry;
                    break;
                case LANGUAGE:
                    match = byLanguage;
                    break;
                case COUNTRY_THEN_LANGUAGE:
                    match = byLanguage != null ? byLanguage : byCountry;
                    break;
                case LANGUAGE_THEN_COUNTRY:
                    match = byCountry != null ? byCountry : byLanguage;
                    break;
                case NONE:
                    break;
            }
        }

        return match != null ? match : manifest.refSite;
    }


    /**
     * Gets the key for storing the global manifest during the sync process
     *
     * @param env Environment
     */
    public String getGlobalConfigKey(Environment2 env) {
        String prefix = null;
        // Every Environment value needs a case here and in the two key builders below. Otherwise
        // prefix stays null and the key starts with "null".
        switch (env) {
            case UAT:
                prefix = "UAT_";
                break;
            case DEV:
                prefix = "DEV_";
                break;
            case LIVE:
                prefix = "";
                break;
        }

        // Example: LIVE with brand "b", platform "android", version "2.1" gives
        // "_b_android_2.1_globalconfig"? No: the LIVE prefix is empty, so the result is
        // "b_android_2.1_globalconfig"; UAT gives "UAT_b_android_2.1_globalconfig".
        return prefix + brand + "_" + platform + "_" + version + "_globalconfig";
    }


    /**
     * Gets the key for storing JSON report information during the sync process
     *
     * @param name Item key in assets bundle
     * @param env  Environment
     */
    public String getContentKey(String name, Environment2 env) {
        String prefix = null;
        switch (env) {
            case UAT:
                prefix = "UAT_";
                break;
            case DEV:
                prefix = "DEV_";
                break;
            case LIVE:
                prefix = "";
                break;
        }

        return prefix + brand + "_" + platform + "_" + version + "_" + name;
    }

    /**
     * Gets the key for storing country/language specific content during the sync process.
     * @param name Content name
     * @param country Country code
     * @param language Language code
     * @param env Environment
     */
    public String getLocalizedKey(String name, String country, String language, Environment2 env) {
        String prefix = null;
        switch (env) {
            case UAT:
                prefix = "UAT_";
                break;
            case DEV:
                prefix = "DEV_";
                break;
            case LIVE:
                prefix = "";
                break;
        }

        // Example: UAT, brand "b", platform "android", version "2.1", country "ES", language "es",
        // name "home" gives "UAT_b_android_2.1_ES_es_home".
        return prefix + brand + "_" + platform + "_" + version + "_" + country + "_" + language + "_" + name;
    }

    /**
     * Caches given bytes into the internal files folder and stores their timestamp.
     *
     * @param key       Content key
     * @param contents  Stream containing the content to write to internal cache
     * @param overwrite Flag indicating if an existing file must be overwritten or not
     * @param timestamp Timestamp stored for the cached content
     */
    public boolean cacheFile(String key, byte[] contents, boolean overwrite, long timestamp) {
        // Null or empty contents are rejected before any file or timestamp is touched.
        if (contents == null || contents.length == 0) {
            return false;
        }

        if (!overwrite) {
            File folder = new File(context.getFilesDir(), "lottusse");
            folder.mkdirs();

            File cachedPath = new File(folder, key);
            // Without overwrite, an existing file is kept as it is, but the timestamp is still
            // replaced with the given one.
            if (cachedPath.exists()) {
                // Update the timestamp preference anyway
                setPrefsTimestamp(context, key, timestamp);

                return true;
            }
        }

        // Create the <internal>/lottusse folder if not existing yet
        File folder = new File(context.getFilesDir(), "lottusse");
        folder.mkdirs();

        // Target file to be written
        File path = new File(folder, key);


        FileOutputStream fos = null;
        ByteArrayInputStream bais = null;
        try {
            // Copy the stream to the target file
            fos = new FileOutputStream(path);
            bais = new ByteArrayInputStream(contents);

            // The timestamp is stored only after the whole copy succeeds, so a write error leaves
            // the key's previous timestamp in place.
            copyStream(bais, fos);

            // Update timestamp preference
            setPrefsTimestamp(context, key, timestamp);

            return true;

        } catch (Exception e) {
            Log.e(TAG, "Error writing " + path.getAbsolutePath());
            return false;

        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception e) {

                }
            }

            if(fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {

                }

            }
        }
    }


    /**
     * Loads the given content from the cached files or the bundled assets, depending on the cache validity,
     * falling back to the default key when the content is not available.
     */
    public byte[] loadContent(String key, String defaultKey) {
        // Check if cache is valid for the given file
        byte[] contents;
        long timestamp = getPrefsTimestamp(context, key);
        // Cached files count as valid only when their stored timestamp is at least
        // minimumTimestamp. Raising minimumTimestamp (or setting preferBundled) sends every load
        // to the bundled assets first, skipping whatever is in the files folder.
        if (!preferBundled && timestamp >= minimumTimestamp) {
            // Cache valid: check from files directory first
            contents = readFromFiles(key);

            // If not available, then assets
            if (contents == null) {
                Log.e(TAG, "Error reading file " + key + " from documents");

                contents = readFromAssets(key);

                if (contents == null) {
                    if (defaultKey != null) {
                        Log.e(TAG, "Error reading file " + key + " from bundle. Defaulting to " + defaultKey);
                        contents = readFromFiles(defaultKey);
                        if (contents == null) {
                            contents = readFromAssets(defaultKey);

                            // If success on bundled file, then cache its contents for quicker access in
                            // the next calls
                            if (contents != null) {
                                // The bundled default is cached under the default key with
                                // minimumTimestamp as its timestamp. That timestamp passes the >=
                                // check, so later calls take the files-first branch and find this
                                // copy.
                                cacheFile(defaultKey, contents, true, minimumTimestamp);
                            }
                        }
                    }
                } else {
                    // If success on bundled file, then cache its contents for quicker access in
                    // the next calls
                    cacheFile(key, contents, true, minimumTimestamp);
                }
            }
        } else {
            // Cache invalid: check from assets first
            contents = readFromAssets(key);
            // On this path the files folder is never read, for either key; a missing asset falls
            // back only to the bundled default.
            if (contents == null) {
                if (defaultKey != null) {
                    Log.e(TAG, "Error reading file " + key + " from bundle. Defaulting to " + defaultKey);
                    contents = readFromAssets(defaultKey);
                    // If success on bundled file, then cache its contents for quicker access in
                    // the next calls
                    if (contents != null) {
                        cacheFile(defaultKey, contents, true, minimumTimestamp);
                    }
                }
            } else {
                // If success on bundled file, then cache its contents for quicker access in
                // the next calls
                cacheFile(key, contents, true, minimumTimestamp);
            }
        }

        return contents;
    }

    /**
     * Gets the URL for the given configuration item
     *
     * @param item Item key
     */
    public String getConfigUrl(String item) {
        String url = getBaseUrl() + "/" + brand + "/" + platform + "/" + version + "/" + item + ".json";
        Log.i(TAG, "URL: " + url);
        return url;
    }

    /**
     * Gets the URL for the given language-country specific configuration item
     *
     * @param item Item key
     */
    public String getLocalizedConfigUrl(String item, String language, String country) {
        // URL paths place language before country (…/version/language/country/item.json).
        // getLocalizedKey takes and concatenates country first, so keep the argument order
        // straight.
        String url = getBaseUrl() + "/" + brand + "/" + platform + "/" + version + "/" + language + "/" + country + "/" + item + ".json";
        Log.i(TAG, "URL: " + url);
        return url;
    }

    /**
     * Gets the URL containing the base path for all remote files
     */
    public String getBaseUrl() {
        String host = "";
        // testHost switches every environment to a separate sandbox host. The
        // brand/platform/version path below it is the same for both sets.
        if (!testHost) {
            switch (environment) {
                case LIVE:
                    host = liveHost;
                    break;
                case UAT:
                    host = uatHost;
                    break;
                case DEV:
                    host = devHost;
                    break;
            }
        } else {
            switch (environment) {
                case LIVE:
                    host = sandboxLiveHost;
                    break;
                case UAT:
                    host = sandboxUatHost;
                    break;
                case DEV:
                    host = sandboxDevHost;
                    break;
            }
        }

        return host;
    }

    /**
     * Gets the URL for the given configuration item
     *
     * @param item Item key
     */
    public String getAssetUrl(String item) {
        String url = getBaseUrl() + "/" + brand + "/" + platform + "/" + version + "/" + item;
        Log.i(TAG, "URL: " + url);
        return url;
    }

    /**
     * Gets the URL for the given language-country specific configuration item
     *
     * @param item Item key
     */
    public String getLocalizedAssetUrl(String item, String language, String country) {
        String url = getBaseUrl() + "/" + brand + "/" + platform + "/" + version + "/" + language + "/" + country + "/" + item;
        Log.i(TAG, "URL: " + url);
        return url;
    }


    /**
     * Gets the URL for the global manifest
     */
    public String getGlobalConfigUrl() {
        String url = getBaseUrl() + "/" + brand + "/" + platform + "/" + version + "/" + "globalconfig.json";
        Log.i(TAG, "URL: " + url);
        return url;
    }


    /**
     * Gets the URL for the timestamp report file
     */
    public String getTimestampUrl(String item) {
        String url = getBaseUrl() + "/" + brand + "/" + platform + "/" + version + "/" + item + "_timestamp.json";
        Log.i(TAG, "URL: " + url);
        return url;
    }

    /**
     * Gets the URL for the given language-country specific timestamp item
     *
     * @param item Item key
     */
    public String getLocalizedTimestampUrl(String item, String language, String country) {
        String url = getBaseUrl() + "/" + brand + "/" + platform + "/" + version + "/" + language + "/" + country + "/" + item + "_timestamp.json";
        Log.i(TAG, "URL: " + url);
        return url;
    }


    /**
     * Gets the URL for the global manifest's timestamp file
     */
    public String getGlobalConfigTimestampUrl() {
        String url = getBaseUrl() + "/" + brand + "/" + platform + "/" + version + "/" + "globalconfig_timestamp.json";
        Log.i(TAG, "URL: " + url);
        return url;
    }


    /**
     * Checks if a given resource is available in the internal bundle
     *
     * @param name The name of the resource
     */
    public boolean isInBundle(String name) {
        try {
            // Check in assets the /lottusse folder and get the filenames
            List<String> filenames = Arrays.asList(context.getResources().getAssets().list("lottusse"));

            // Only the top level of the lottusse assets folder is listed, so name must be the
            // exact filename. A listing error counts as not bundled.
            if (filenames.contains(name)) {
                return true;
            }
        } catch (IOException e) {
            Log.e(TAG, "Error listing files in lottusse folder of app assets", e);
        }
        return false;
    }


    /**
     * Gets the country code from the locale using ISO 3166-alpha2 conventions
     */
    public String getCountry2() {
        String country = Locale.getDefault().getCountry();
        if (country != null) {
            // Keeps at most two characters, so a three-character region such as "419" becomes
            // "41". A locale with no region gives "".
            return (country.length() > 2 ? country.substring(0, 2) : country);
        }

        return "";
    }


    /**
     * Gets the language code from the locale using ISO 639-alpha2 conventions
     */
    public String getLanguage2() {
        String language = Locale.getDefault().getLanguage();
        if (language != null) {
            // Same truncation as the country: a three-letter code such as "fil" becomes "fi".
            return (language.length() > 2 ? language.substring(0, 2) : language);
        }

        return "";
    }


    /**
     * Loads the given item's contents as bytes, either from internal cache or from internal production bundle.
     *
     * @param key Content key
     */
    public byte[] loadBytes(String key) {
        return loadContent(key, null);
    }

    /**
     * Reads the given resource from the asset bundle.
     *
     * @param name The name of the resource to read (add the filename including the extension)
     */
    public byte[] readFromAssets(String name) {
        // Read from assets
        byte[] result = null;

        InputStream is = null;
        ByteArrayOutputStream barOutput = null;

        try {
            is = context.getAssets().open("lottusse/" + name);
            barOutput = new ByteArrayOutputStream();
            copyStream(is, barOutput);
            result = barOutput.toByteArray();

        } catch (Exception e) {
            Log.e(TAG, "Error reading lottusse/" + name + " from bundle");
            result = null;

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
            if (barOutput != null) {
                try {
                    barOutput.close();
                } catch (Exception e) {
                }
            }
        }

        return result;
    }


    /**
     * Reads the given resource from the cached sync'ed files.
     *
     * @param name The name of the resource to read (add the filename including the extension)
     */
    public byte[] readFromFiles(String name) {
        // Read from Documents
        byte[] result = null;

        File folder = new File(context.getFilesDir(), "lottusse");
        // Creates the folder so a first read on a fresh install fails with a missing file rather
        // than a missing directory. Either way the result is null.
        folder.mkdirs();

        File path = new File(folder, name);

        BufferedInputStream bis = null;
        ByteArrayOutputStream barOutput = null;

        try {
            // Copy the file contents into memory
            bis = new BufferedInputStream(new FileInputStream(path));
            barOutput = new ByteArrayOutputStream();
            copyStream(bis, barOutput);
            result = barOutput.toByteArray();
        } catch (Exception e) {
            Log.e(TAG, "Error reading " + path.getAbsolutePath());
            result = null;

        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                }
            }

            if (barOutput != null) {
                try {
                    barOutput.close();
                } catch (Exception e) {
                }
            }
        }

        return result;
    }

    /**
     * Errors from fetchBytes pass through with their own codes. Only a failure to decode or parse
     * the body is reported as -100003.
     */
    public org.json.JSONObject fetchJson(String url) throws LottusseException {
        byte[] bytes = fetchBytes(url);

        try {
            // The body is always decoded as UTF-8, regardless of any charset in the response
            // headers.
            return new org.json.JSONObject(new String(bytes, Charset.forName("UTF-8")));

        } catch (Exception e) {
            throw new LottusseException(-100003, "Error converting response to JSON");
        }
    }


    public byte[] fetchBytes(String url) throws LottusseException {
        byte[] response = null;

        InputStream is = null;
        ByteArrayOutputStream barOutput = null;
        HttpURLConnection urlConnection = null;

        try {

            // Configure the connection
            final URL obj = new URL(url);
            urlConnection = (HttpURLConnection) obj.openConnection();
            urlConnection.setInstanceFollowRedirects(true);
            // 30 000 ms caps connection setup only. HttpURLConnection follows redirects only
            // within the same protocol.
            urlConnection.setConnectTimeout(30000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(false);
            urlConnection.setRequestMethod("GET");

            // Throw exception if response status code is not valid
            int responseCode = urlConnection.getResponseCode();
            // getResponseCode returns -1 when the response is not valid HTTP. Any status other
            // than 200 also throws -100005, so only a 200 body is ever returned.
            if (responseCode == -1) {
                throw new LottusseException(-100005, "Could not retrieve response code from connection.");

            } else if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new LottusseException(-100005, "Request returned HTTP status code: " + responseCode);
            }

            // Get the inputstream to retrieve the response content from it
            try {
                is = urlConnection.getInputStream();
            } catch (IOException ioEx) {
                is = urlConnection.getErrorStream();
            }

            // Read the response into memory
            barOutput = new ByteArrayOutputStream();
            // copyStream writes nothing for a null stream, so a null stream here yields an empty
            // array rather than an exception.
            copyStream(is, barOutput);
            response = barOutput.toByteArray();

        } catch (SocketTimeoutException toEx) {
            throw new LottusseException(-100002, "Timeout connecting to server", toEx);

        } catch (UnknownHostException uhEx) {
            throw new LottusseException(-100004, "There is no connectivity with server", uhEx);

        } catch (SocketException scEx) {
            throw new LottusseException(-100004, "There is no connectivity with server", scEx);

        } catch (LottusseException lEx) {
            // This clause must stay ahead of the catch-all below, so the status-code errors thrown
            // above keep their own code instead of being rewrapped as -100001.
            throw lEx;

        } catch (Exception e) {
            throw new LottusseException(-100001, "An Exception occurred", e);

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
            if (barOutput != null) {
                try {
                    barOutput.close();
                } catch (Exception e) {
                }
            }
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                }
            }
        }

        return response;
    }


    public static class ExecutorHolder {
        /**
         * Held in a nested class, so the pool is created only on first access. One thread runs
         * the syncs in turn: two at once wrote the same cached files while a finished one re-read them.
         */
        public static Executor executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Initializes the contents for a given site, either by reading from cache or, if not cached, reading from the internal bundle.
     */
    public boolean applySite(SiteConfig site, boolean forceReload) throws LottusseException {
        String oldCountry = getPrefsCountry(context, brand, platform, version);
        String oldLanguage = getPrefsLanguage(context, brand, platform, version);

        // Skips reloading only when not forced, something has already been loaded, and the site's
        // country and language equal the persisted ones. refresh always forces.
        if (!forceReload && loaded && site.country.equals(oldCountry) && site.language.equals(oldLanguage)) {
            return true;
        }

        // Read item contents from assets
        for (String structuredContentName : site.getStructuredContentNames()) {
            // The fallback key is built from the manifest's reference site, so a site missing a
            // localized item reuses the reference locale's copy. Keys take country before
            // language.
            byte[] bytes = loadContent(getLocalizedKey(structuredContentName, site.country, site.language, environment), getLocalizedKey(structuredContentName, manifest.refSite.country, manifest.refSite.language, environment));
            if (bytes == null) {
                // Throwing here happens before loaded, the stored locale and selectedSite change,
                // so a failed apply leaves them as they were. Contents already put into this
                // site's maps stay.
                throw new LottusseException(-100008, "Error reading file for content named \"" + structuredContentName + "\" for country " + site.country + " and language " + site.language);
            }

            site.structuredContent.put(structuredContentName, StructuredContent.parse(bytes));
        }

        // Check that each binary content is readable and register an empty entry for it
        for (String binaryContentName : site.getBinaryContentNames()) {
            byte[] bytes = loadContent(getLocalizedKey(binaryContentName, site.country, site.language, environment), getLocalizedKey(binaryContentName, manifest.refSite.country, manifest.refSite.language, environment));
            if (bytes == null) {
                throw new LottusseException(-100008, "Error reading file for content named \"" + binaryContentName + "\" for country " + site.country + " and language " + site.language);
            }

            // For binary items, only readability is checked; the bytes are discarded and an empty
            // BinaryContent is registered.
            site.binaryContent.put(binaryContentName, new BinaryContent());
        }

        // Purge the contents of the other sites
        for (SiteConfig siteConfig : manifest.getSites()) {
            if (!(siteConfig.country.equals(site.country) && siteConfig.language.equals(site.language))) {
                for (String structuredContentName : siteConfig.getStructuredContentNames()) {
                    siteConfig.structuredContent.put(structuredContentName, null);
                }
                for (String binaryContentName : siteConfig.getBinaryContentNames()) {
                    siteConfig.binaryContent.put(binaryContentName, null);
                }
            }
        }

        // Set only after every item of the site was read, so the early return above never skips a
        // site that failed to load.
        loaded = true;

        // Persist the selected country and language
        SharedPreferences.Editor countryEditor = context.getSharedPreferences("LottusseSavedPreferences", Context.MODE_PRIVATE).edit();
        countryEditor.putString("lottussePrefsCountry_" + brand + "_" + platform + "_" + version, site.country);
        // commit writes synchronously, so the stored country is on disk before the language editor
        // runs.
        countryEditor.commit();
        SharedPreferences.Editor languageEditor = context.getSharedPreferences("LottusseSavedPreferences", Context.MODE_PRIVATE).edit();
        languageEditor.putString("lottussePrefsLanguage_" + brand + "_" + platform + "_" + version, site.language);
        languageEditor.commit();

        selectedSite = site;

        return true;
    }


    /**
     * Refreshes all contents for the selected country/language as well as the global manifest. In case the global manifest does not contain the selected country/language, then the reference one is used.
     */
    public boolean refresh() {
        Log.i(TAG, "Refreshing all content...");
        boolean result = false;

        // Load the global manifest
        byte[] gcBytes = loadBytes(getGlobalConfigKey(environment));
        if (gcBytes != null) {
            // Keep the global config reference
            manifest = GlobalConfig.fromBytes(gcBytes);

            // Load the global contents
            for (String structuredContentName : manifest.getStructuredContentNames()) {
                byte[] bytes = loadBytes(getContentKey(structuredContentName, environment));
                // Unlike applySite, a missing global item is silently skipped and leaves no entry
                // in the manifest maps.
                if (bytes != null) {
                    manifest.structuredContent.put(structuredContentName, StructuredContent.parse(bytes));
                }
            }
            for (String binaryContentName : manifest.getBinaryContentNames()) {
                byte[] bytes = loadBytes(getContentKey(binaryContentName, environment));
                if (bytes != null) {
                    manifest.binaryContent.put(binaryContentName, new BinaryContent());
                }
            }
        }

        String country = getPrefsCountry(context, brand, platform, version);
        String language = getPrefsLanguage(context, brand, platform, version);
        // Only the country is tested. When it is null, both values come from the OS locale, even
        // if a language was stored.
        if (country == null) {
            // Read locale from OS
            country = getCountry2();
            language = getLanguage2();
        }

        // Select the site according to the locale configurations
        boolean matchFound = false;
        // Look for an exact match
        for (SiteConfig site : manifest.getSites()) {
            // There is no break, so when several sites match, the last one in manifest order is
            // selected. The partial-match loops below behave the same way.
            if (site.country.equals(country) && site.language.equals(language)) {
                selectedSite = site;
                matchFound = true;
            }
        }

        // If still not found, attempt with matching strategy for partials
        switch (localeMatchMode) {
            case COUNTRY:
                // Look for just a country match, if no exact match
                if (!matchFound) {
                    for (SiteConfig site : manifest.getSites()) {
                        if (site.country.equals(country)) {
                            selectedSite = site;
                            matchFound = true;
                        }
                    }
                }
                break;
            case LANGUAGE:
                // Look for just a language match, if no exact match
                if (!matchFound) {
                    for (SiteConfig site : manifest.getSites()) {
                        if (site.language.equals(language)) {
                            selectedSite = site;
                            matchFound = true;
                        }
                    }
                }
                break;
            case COUNTRY_THEN_LANGUAGE:
                // If not found, first attempt to match by country
                if (!matchFound) {
                    for (SiteConfig site : manifest.getSites()) {
                        if (site.country.equals(country)) {
                            selectedSite = site;
                            matchFound = true;
                        }
                    }
                    // And lastly, attempt to match by language
                    for (SiteConfig site : manifest.getSites()) {
                        if (site.language.equals(language)) {
                            selectedSite = site;
                            matchFound = true;
                        }
                    }
                }
                break;
            case LANGUAGE_THEN_COUNTRY:
                // If not found, first attempt to match by language
                if (!matchFound) {
                    for (SiteConfig site : manifest.getSites()) {
                        if (site.language.equals(language)) {
                            selectedSite = site;
                            matchFound = true;
                        }
                    }
                    // And lastly, attempt to match by country
                    for (SiteConfig site : manifest.getSites()) {
                        if (site.country.equals(country)) {
                            selectedSite = site;
                            matchFound = true;
                        }
                    }
                }
                break;
            case NONE:
                break;
        }

        // If still no match found, then select the reference site
        if (!matchFound) {
            // The reference site is the final fallback whenever the exact and partial passes find
            // nothing, including in NONE mode.
            selectedSite = manifest.refSite;
        }

        // Initialize the selected site, loading all configurations into memory
        try {
            // Forced so the selected site is always reloaded, even if it is the one already
            // applied. A failure is logged and reported as false, not thrown.
            applySite(selectedSite, true);
            result = true;
        } catch (LottusseException e) {
            result = false;
            Log.e(TAG, "Error refreshing selected site's content", e);
        }

        return result;
    }

    /**
     * Copies in 4096-byte chunks until end of stream. A null input is a no-op. Neither stream is
     * closed; callers own and close both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        if(input != null) {
            byte[] buffer = new byte[4096];
            int n = 0;
            while (-1 != (n = input.read(buffer))) {
                output.write(buffer, 0, n);
            }
        }
    }


    /**
     * Whether a SyncTask pass is under way; updateRegions starts a new one only when it is not.
     */
    public volatile boolean running = false;

    /**
     * Cache file name of the global manifest, as stored by writeFile.
     */
    public String getGlobalConfigFileName(Environment2 env) {
        return getGlobalConfigKey(env);
    }

    /**
     * Cache file name of a global content item.
     */
    public String getGlobalContentFileName(String name, Environment2 env) {
        return getContentKey(name, env);
    }

    /**
     * Cache file name of a site content item.
     */
    public String getSiteContentFileName(String name, String country, String language, Environment2 env) {
        return getLocalizedKey(name, country, language, env);
    }

    public String getGlobalContentTimestampUrl(String name) {
        return getTimestampUrl(name);
    }

    public String getGlobalStructuredContentUrl(String name) {
        return getConfigUrl(name);
    }

    public String getGlobalBinaryContentUrl(String name) {
        return getAssetUrl(name);
    }

    /**
     * Takes country before language, as getLocalizedKey does; the URL itself puts language first.
     */
    public String getSiteContentTimestampUrl(String name, String country, String language) {
        return getLocalizedTimestampUrl(name, language, country);
    }

    public String getSiteStructuredContentUrl(String name, String country, String language) {
        return getLocalizedConfigUrl(name, language, country);
    }

    public String getSiteBinaryContentUrl(String name, String country, String language) {
        return getLocalizedAssetUrl(name, language, country);
    }

    /**
     * Writes downloaded bytes to the cache with their timestamp, as cacheFile does.
     */
    public boolean writeFile(String key, byte[] contents, boolean overwrite, long timestamp) {
        return cacheFile(key, contents, overwrite, timestamp);
    }

    public byte[] downloadBytes(String url) throws LottusseException {
        return fetchBytes(url);
    }

    /**
     * As fetchJson, as a JsonObject; a body that is not a JSON object is reported as -100003.
     */
    public JsonObject downloadJson(String url) throws LottusseException {
        org.json.JSONObject json = fetchJson(url);

        try {
            return new JsonObject(json.toString());

        } catch (JSONException e) {
            throw new LottusseException(-100003, "Error converting response to JSON");
        }
    }
}
