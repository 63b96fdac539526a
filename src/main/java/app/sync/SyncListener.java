package app.sync;

/**
 * Defines a listener for Content Synchronization.
 *
 */

public interface SyncListener
{
    /**
     * Callback for global content event.
     *
     * @param status  the status of the operation
     * @param name the name of the bundle
     */

    void onContentStatus(SyncStatus status, String name);


    /**
     * Callback for global config sync event.
     *
     * @param status the status of the operation
     */

    void onConfigStatus(SyncStatus status);

    /**
     * Callback for localized content event.
     *
     * @param status  the status of the operation
     * @param name the name of the bundle
     */

    void onSiteContentStatus(SyncStatus status, String name);

    /**
     * Callback invoked when a synchronization completes.
     *
     * @param result the result
     */

    void onSyncFinished(SyncResult result);
}
