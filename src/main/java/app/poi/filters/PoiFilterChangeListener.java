/*
 * Callback reporting a filter value change as a pair of ints.
 */
package app.poi.filters;

public interface PoiFilterChangeListener {
    void onFilterValueChanged(int i, int i2);
}
