/*
 * Orders POIs so that those whose group-5 feature list contains 1 come before the rest, sorting by
 * name within each side. A null POI, null name or null feature list counts as an empty name
 * without the feature.
 */
package com.welnevo.app.domain.entities;

import java.util.Comparator;
import java.util.List;

public final class WelnevoPoiComparator implements Comparator<Poi> {

    @Override
    public int compare(final Poi poi, final Poi otherPoi) {
        String name = poi != null ? poi.getName() : null;
        if (name == null) {
            name = "";
        }

        String otherName = otherPoi != null ? otherPoi.getName() : null;
        if (otherName == null) {
            otherName = "";
        }

        List features = poi != null ? poi.getFeatures(5) : null;
        int result = 0;
        boolean hasFeature;
        if (features != null)
            hasFeature = features.contains(1);
        else
            hasFeature = false;

        List otherFeatures = otherPoi != null ? otherPoi.getFeatures(5) : null;
        boolean otherHasFeature = false;
        if (otherFeatures != null)
            otherHasFeature = otherFeatures.contains(1);

        // POIs with feature 1 in group 5 come first, ties are sorted by name
        if (!hasFeature && !otherHasFeature || hasFeature && otherHasFeature) {
            // String.compareTo is case-sensitive: "Zeta" sorts before "alpha" because upper-case
            // letters have lower codes.
            result = name.compareTo(otherName);
        } else if (hasFeature && !otherHasFeature) {
            // -1 places poi before otherPoi, and 1 places it after.
            result = -1;
        } else if (hasFeature || otherHasFeature) {
            result = 1;
        }

        return result;
    }
}
