package app.sync;

/**
 * Delivers the config status to every listener in manager.syncListeners, in iteration order.
 */
public class ConfigStatusNotifier implements Runnable
{

    public final ContentManager manager;
    public final SyncStatus status;

    public ConfigStatusNotifier(ContentManager manager, SyncStatus status)
    {
        this.manager = manager;
        this.status = status;
    }

    @Override
    public void run()
    {
        for (SyncListener specs : manager.syncListeners)
        {
            specs.onConfigStatus(status);
        }
    }
}
