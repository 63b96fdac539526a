package app.sync;

/**
 * Reports one global content item's status to every listener in manager.syncListeners through
 * onContentStatus.
 */
public class ContentStatusNotifier implements Runnable
{

    public final ContentManager manager;
    public final SyncStatus status;
    public final String name;

    public ContentStatusNotifier(ContentManager manager, SyncStatus status, String name)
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
            specs.onContentStatus(status, name);
        }
    }
}
