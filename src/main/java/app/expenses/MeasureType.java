/*
 * Chooses euro amounts or litre volumes for totals and mapped items.
 */
package app.expenses;

public enum MeasureType {
    EUROS,
    VOLUME;

}
