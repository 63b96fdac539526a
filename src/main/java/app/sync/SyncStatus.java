package app.sync;

/**
 * Enum defining the results of a synchronization operation.
 *
 */
public enum SyncStatus
{
    /**
     * Cached file was updated.
     */
    UPDATED(0, "UPDATED"),
    /**
     * No update needed.
     */
    NO_UPDATE_NEEDED(1, "NO_UPDATE_NEEDED"),
    /**
     * Timestamp download error.
     */
    TIMESTAMP_DOWNLOAD_ERROR(2, "TIMESTAMP_DOWNLOAD_ERROR"),
    /**
     * Content download error.
     */
    CONTENT_DOWNLOAD_ERROR(3, "CONTENT_DOWNLOAD_ERROR"),
    /**
     * Write file error.
     */
    WRITE_FILE_ERROR(4, "WRITE_FILE_ERROR"),
    /**
     * No Country/Language site Selected.
     */
    NO_COUNTRY_LANGUAGE_SELECTED_ERROR(5, "NO_COUNTRY_LANGUAGE_SELECTED_ERROR"),
    /**
     * Unknown Bundle Name Error.
     */
    UNKNOWN_CONTENT_NAME_ERROR(6, "UNKNOWN_CONTENT_NAME_ERROR");

    /**
     * Value and label are not kept. ordinal() and name() match them only while the declaration
     * order and names stay as listed.
     */
    SyncStatus(int value, String label)
    {
    }
}
