/*
 * compareValues places a null distance before any non-null one; elements that are not UiPoi fail
 * the cast.
 */
package app.planroute;

import app.map.entities.UiPoi;

import java.util.Comparator;

// Orders POIs by their distance
public final class PoiDistanceComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((UiPoi) t).distance, ((UiPoi) t2).distance);
    }
}
