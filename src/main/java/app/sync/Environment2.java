/*
 * Enumerates three environments, DEV, UAT and LIVE, declared in that order.
 */
package app.sync;

/**
 * The Enum Environment.
 *
 */
public enum Environment2
{
    DEV(0, "DEV"), UAT(1, "UAT"), LIVE(2, "LIVE");

    Environment2(int value, String label)
    {
    }
}
