/*
 * Runnable that reports one global binary item's status and name to each listener in
 * manager.syncListeners through onContentStatus, the same callback that structured global items
 * use.
 */
package app.sync;

public class BinaryContentStatusNotifier implements Runnable
{

    public final ContentManager manager;
    public final SyncStatus status;
    public final String name;

    public BinaryContentStatusNotifier(ContentManager manager, SyncStatus status, String name)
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
