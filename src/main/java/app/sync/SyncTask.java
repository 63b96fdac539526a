/*
 * Runs one full content sync in order: first the global config, then each global structured and
 * binary name from manager.manifest, then each structured and binary name of manager.selectedSite.
 * Every item goes through the same steps: fetch a JSON timestamp, compare it with the cached
 * file's timestamp, download and write the bytes only when the remote timestamp is newer, and
 * record a SyncStatus. Each status goes into a SyncResult and also reaches listeners through a
 * notifier posted on manager.mainHandler. manager.running stays true for the run, and a finish
 * notification ends it.
 */
package app.sync;

import android.util.Log;

import com.draderen.library.lottusse.LottusseException;

import app.cache.CacheUtils;
import app.json.JsonObject;

public class SyncTask implements Runnable
{

    public final ContentManager manager;

    public SyncTask(ContentManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        // Filled item by item during the run and handed to listeners only through the final
        // SyncFinishedNotifier.
        SyncResult result = new SyncResult();
        // Set before the first download and cleared just before the finish notice is posted.
        manager.running = true;

        // Global config
        JsonObject configTimestamp;
        try
        {
            // A LottusseException and a null response both leave a null timestamp, which gives
            // TIMESTAMP_DOWNLOAD_ERROR.
            configTimestamp = manager.downloadJson(manager.getGlobalConfigTimestampUrl());
        }
        catch (LottusseException e)
        {
            Log.e(ContentManager.class.getName(), "Error syncing Global Config", e);
            configTimestamp = null;
        }
        SyncStatus configStatus;
        if (configTimestamp == null)
        {
            configStatus = SyncStatus.TIMESTAMP_DOWNLOAD_ERROR;
        }
        else
        {
            // A missing timestamp field reads as 0L. The download runs only when the cached
            // timestamp is strictly lower: cached 999 against remote 1000 downloads, while cached
            // 1000 against 1000 gives NO_UPDATE_NEEDED.
            long timestamp = configTimestamp.optLong("timestamp", 0L);
            // The cached file is looked up under a name derived from manager.environment.
            if (CacheUtils.getTimestamp(manager.context, manager.getGlobalConfigFileName(manager.environment)) < timestamp)
            {
                byte[] bytes;
                try
                {
                    // A thrown LottusseException and a null result both count as
                    // CONTENT_DOWNLOAD_ERROR, and nothing is written then.
                    bytes = manager.downloadBytes(manager.getGlobalConfigUrl());
                }
                catch (LottusseException e)
                {
                    Log.e(ContentManager.class.getName(), "Error syncing Global Config", e);
                    bytes = null;
                }
                if (bytes == null)
                {
                    configStatus = SyncStatus.CONTENT_DOWNLOAD_ERROR;
                }
                else if (manager.writeFile(manager.getGlobalConfigFileName(manager.environment), bytes, true, timestamp))
                {
                    // Only a successful writeFile, given the bytes and the remote timestamp,
                    // yields UPDATED. A false return yields WRITE_FILE_ERROR.
                    configStatus = SyncStatus.UPDATED;
                }
                else
                {
                    configStatus = SyncStatus.WRITE_FILE_ERROR;
                }
            }
            else
            {
                configStatus = SyncStatus.NO_UPDATE_NEEDED;
            }
        }
        // overallStatus reflects the config step alone. Item failures in the loops below never
        // change it, so it can read UPDATED even when every content item failed.
        result.overallStatus = configStatus;
        // Each status is posted to manager.mainHandler as soon as it is decided, before the next step
        // starts.
        manager.mainHandler.post(new ConfigStatusNotifier(manager, configStatus));

        // Global structured content
        for (String name : manager.manifest.getStructuredContentNames())
        {
            // Content sync runs even when the config step failed, using whatever manifest
            // currently holds.
            JsonObject contentTimestamp;
            try
            {
                // Each global name gets its own timestamp request. A failure for one name is
                // logged and the loop moves on to the next name.
                contentTimestamp = manager.downloadJson(manager.getGlobalContentTimestampUrl(name));
            }
            catch (LottusseException e)
            {
                Log.e(ContentManager.class.getName(), "Error syncing Global Content: " + name, e);
                contentTimestamp = null;
            }
            SyncStatus status;
            if (contentTimestamp == null)
            {
                status = SyncStatus.TIMESTAMP_DOWNLOAD_ERROR;
            }
            else
            {
                long timestamp = contentTimestamp.optLong("timestamp", 0L);
                // Structured and binary global items share getGlobalContentFileName and
                // getGlobalContentTimestampUrl. A name listed in both sc and bc is therefore
                // checked and written against the same cached file.
                if (CacheUtils.getTimestamp(manager.context, manager.getGlobalContentFileName(name, manager.environment)) < timestamp)
                {
                    byte[] bytes;
                    try
                    {
                        // Only this content download differs from the binary loop: it uses the
                        // structured content URL.
                        bytes = manager.downloadBytes(manager.getGlobalStructuredContentUrl(name));
                    }
                    catch (LottusseException e)
                    {
                        Log.e(ContentManager.class.getName(), "Error syncing Global Config", e);
                        bytes = null;
                    }
                    if (bytes == null)
                    {
                        status = SyncStatus.CONTENT_DOWNLOAD_ERROR;
                    }
                    else if (manager.writeFile(manager.getGlobalContentFileName(name, manager.environment), bytes, true, timestamp))
                    {
                        status = SyncStatus.UPDATED;
                    }
                    else
                    {
                        status = SyncStatus.WRITE_FILE_ERROR;
                    }
                }
                else
                {
                    status = SyncStatus.NO_UPDATE_NEEDED;
                }
            }
            // Structured and binary global items share globalContentStatuses. For a name in both
            // lists, the binary loop runs later and overwrites this entry.
            result.globalContentStatuses.put(name, status);
            // Posted now rather than at the end, one notice per name.
            manager.mainHandler.post(new ContentStatusNotifier(manager, status, name));
        }

        // Global binary content
        for (String name : manager.manifest.getBinaryContentNames())
        {
            JsonObject contentTimestamp;
            try
            {
                contentTimestamp = manager.downloadJson(manager.getGlobalContentTimestampUrl(name));
            }
            catch (LottusseException e)
            {
                Log.e(ContentManager.class.getName(), "Error syncing Global Content: " + name, e);
                contentTimestamp = null;
            }
            SyncStatus status;
            if (contentTimestamp == null)
            {
                status = SyncStatus.TIMESTAMP_DOWNLOAD_ERROR;
            }
            else
            {
                long timestamp = contentTimestamp.optLong("timestamp", 0L);
                if (CacheUtils.getTimestamp(manager.context, manager.getGlobalContentFileName(name, manager.environment)) < timestamp)
                {
                    byte[] bytes;
                    try
                    {
                        // Binary items download from getGlobalBinaryContentUrl but reuse the
                        // timestamp URL and file name of structured items.
                        bytes = manager.downloadBytes(manager.getGlobalBinaryContentUrl(name));
                    }
                    catch (LottusseException e)
                    {
                        Log.e(ContentManager.class.getName(), "Error syncing Global Config", e);
                        bytes = null;
                    }
                    if (bytes == null)
                    {
                        status = SyncStatus.CONTENT_DOWNLOAD_ERROR;
                    }
                    else if (manager.writeFile(manager.getGlobalContentFileName(name, manager.environment), bytes, true, timestamp))
                    {
                        status = SyncStatus.UPDATED;
                    }
                    else
                    {
                        status = SyncStatus.WRITE_FILE_ERROR;
                    }
                }
                else
                {
                    status = SyncStatus.NO_UPDATE_NEEDED;
                }
            }
            result.globalContentStatuses.put(name, status);
            // BinaryContentStatusNotifier calls onContentStatus, so listeners receive binary and
            // structured global items through one callback and can tell them apart only by name.
            manager.mainHandler.post(new BinaryContentStatusNotifier(manager, status, name));
        }

        // Site structured content
        for (String name : manager.selectedSite.getStructuredContentNames())
        {
            // Country and language are read from manager.selectedSite on every iteration and shape the
            // URLs and the file name.
            SiteConfig site = manager.selectedSite;
            // If selectedSite is replaced mid-run, later iterations use the new site's codes,
            // while the names still come from the key set of the site the loop started with.
            String country = site.country;
            String language = site.language;
            JsonObject contentTimestamp;
            try
            {
                // The timestamp URL and the cache file name both depend on name, country and
                // language together.
                contentTimestamp = manager.downloadJson(manager.getSiteContentTimestampUrl(name, country, language));
            }
            catch (LottusseException e)
            {
                Log.e(ContentManager.class.getName(), "Error syncing Site Content: " + name, e);
                contentTimestamp = null;
            }
            SyncStatus status;
            if (contentTimestamp == null)
            {
                status = SyncStatus.TIMESTAMP_DOWNLOAD_ERROR;
            }
            else
            {
                long timestamp = contentTimestamp.optLong("timestamp", 0L);
                if (CacheUtils.getTimestamp(manager.context, manager.getSiteContentFileName(name, country, language, manager.environment)) < timestamp)
                {
                    byte[] bytes;
                    try
                    {
                        // A failure here gives CONTENT_DOWNLOAD_ERROR for this name only, and the
                        // loop continues.
                        bytes = manager.downloadBytes(manager.getSiteStructuredContentUrl(name, country, language));
                    }
                    catch (LottusseException e)
                    {
                        Log.e(ContentManager.class.getName(), "Error syncing Site Config", e);
                        bytes = null;
                    }
                    if (bytes == null)
                    {
                        status = SyncStatus.CONTENT_DOWNLOAD_ERROR;
                    }
                    else if (manager.writeFile(manager.getSiteContentFileName(name, country, language, manager.environment), bytes, true, timestamp))
                    {
                        status = SyncStatus.UPDATED;
                    }
                    else
                    {
                        status = SyncStatus.WRITE_FILE_ERROR;
                    }
                }
                else
                {
                    status = SyncStatus.NO_UPDATE_NEEDED;
                }
            }
            // These statuses are what SyncResult.getSiteContentStatus returns. Names never synced
            // read as UNKNOWN_CONTENT_NAME_ERROR there.
            result.siteContentStatuses.put(name, status);
            manager.mainHandler.post(new SiteContentStatusNotifier(manager, status, name));
        }

        // Site binary content
        for (String name : manager.selectedSite.getBinaryContentNames())
        {
            SiteConfig site = manager.selectedSite;
            String country = site.country;
            String language = site.language;
            JsonObject contentTimestamp;
            try
            {
                // Site binary items share the site timestamp URL and file name with site
                // structured items. Only the download URL differs.
                contentTimestamp = manager.downloadJson(manager.getSiteContentTimestampUrl(name, country, language));
            }
            catch (LottusseException e)
            {
                Log.e(ContentManager.class.getName(), "Error syncing Site Content: " + name, e);
                contentTimestamp = null;
            }
            SyncStatus status;
            if (contentTimestamp == null)
            {
                status = SyncStatus.TIMESTAMP_DOWNLOAD_ERROR;
            }
            else
            {
                long timestamp = contentTimestamp.optLong("timestamp", 0L);
                if (CacheUtils.getTimestamp(manager.context, manager.getSiteContentFileName(name, country, language, manager.environment)) < timestamp)
                {
                    byte[] bytes;
                    try
                    {
                        bytes = manager.downloadBytes(manager.getSiteBinaryContentUrl(name, country, language));
                    }
                    catch (LottusseException e)
                    {
                        Log.e(ContentManager.class.getName(), "Error syncing Site Config", e);
                        bytes = null;
                    }
                    if (bytes == null)
                    {
                        status = SyncStatus.CONTENT_DOWNLOAD_ERROR;
                    }
                    else if (manager.writeFile(manager.getSiteContentFileName(name, country, language, manager.environment), bytes, true, timestamp))
                    {
                        status = SyncStatus.UPDATED;
                    }
                    else
                    {
                        status = SyncStatus.WRITE_FILE_ERROR;
                    }
                }
                else
                {
                    status = SyncStatus.NO_UPDATE_NEEDED;
                }
            }
            // Shares siteContentStatuses with structured site items, so a name in both lists keeps
            // this later status.
            result.siteContentStatuses.put(name, status);
            // Uses onSiteContentStatus, the same callback that structured site items use.
            manager.mainHandler.post(new SiteBinaryContentStatusNotifier(manager, status, name));
        }

        // Cleared before the finish notice is posted, so running already reads false when
        // onSyncFinished runs.
        manager.running = false;
        // Handler.post delivers in posting order, so onSyncFinished follows every per-item notice
        // of this run.
        manager.mainHandler.post(new SyncFinishedNotifier(manager, result));
    }
}
