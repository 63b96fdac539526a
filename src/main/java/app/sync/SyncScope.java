/*
 * Enumerates sync scopes: NONE, ONLY_REF_SITE and ALL.
 */
package app.sync;

public enum SyncScope
{
    NONE(0, "NONE"), ONLY_REF_SITE(1, "ONLY_REF_SITE"), ALL(2, "ALL");

    SyncScope(int value, String label)
    {
    }
}
