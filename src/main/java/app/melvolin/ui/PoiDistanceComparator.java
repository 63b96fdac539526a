/*
 * Orders UiPoi values by ascending distance; compareValues places null distances first, and any
 * argument that is not a UiPoi throws ClassCastException.
 */
package app.melvolin.ui;

import app.map.entities.UiPoi;

import java.util.Comparator;

public final class PoiDistanceComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((UiPoi) t).distance, ((UiPoi) t2).distance);
    }
}
