/*
 * Runnable that reports one site binary item's status and name to each listener in
 * manager.syncListeners through onSiteContentStatus, the same callback that site structured items
 * use.
 */
package app.sync;

public class SiteBinaryContentStatusNotifier implements Runnable
{


    public final ContentManager manager;
    public final SyncStatus status;
    public final String name;

    public SiteBinaryContentStatusNotifier(ContentManager manager, SyncStatus status, String name)
    {
        this.manager = manager;
        this.status = status;
        this.name = name;
    }

    @Override
    public void run()
    {
        for (SyncListener specs : manager.syncListeners)
        {
            specs.onSiteContentStatus(status, name);
        }
    }
}
