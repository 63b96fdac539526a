package app.sync;

/**
 * Reports one site content item's status to every listener in manager.syncListeners through
 * onSiteContentStatus.
 */
public class SiteContentStatusNotifier implements Runnable
{


    public final ContentManager manager;
    public final SyncStatus status;
    public final String name;

    public SiteContentStatusNotifier(ContentManager manager, SyncStatus status, String name)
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
