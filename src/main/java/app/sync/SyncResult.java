/*
 * Holds one sync run's outcome: a status per content name, split into global and site maps, plus
 * overallStatus, which SyncTask sets from the global config step.
 */
package app.sync;

import java.util.HashMap;
import java.util.Map;

public class SyncResult
{

    public Map<String, SyncStatus> globalContentStatuses = new HashMap<String, SyncStatus>();
    public Map<String, SyncStatus> siteContentStatuses = new HashMap<String, SyncStatus>();
    public SyncStatus overallStatus;

    public SyncStatus getSiteContentStatus(String contentName)
    {
        SyncStatus status = siteContentStatuses.get(contentName);

        // An unknown name gives UNKNOWN_CONTENT_NAME_ERROR, never null.
        if (status == null)
        {
            status = SyncStatus.UNKNOWN_CONTENT_NAME_ERROR;

        }

        return status;
    }


}
