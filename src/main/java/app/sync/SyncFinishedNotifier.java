/*
 * Runnable that hands the completed SyncResult to each listener in manager.syncListeners through
 * onSyncFinished. SyncTask posts it last.
 */
package app.sync;

public class SyncFinishedNotifier implements Runnable
{

    public final ContentManager manager;
    public final SyncResult result;

    public SyncFinishedNotifier(ContentManager manager, SyncResult result)
    {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void run()
    {
        for (SyncListener specs : manager.syncListeners)
        {
            specs.onSyncFinished(result);
        }
    }
}
