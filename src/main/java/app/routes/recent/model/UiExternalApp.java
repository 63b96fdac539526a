/*
 * Value holder for a start coordinate pair and an optional end pair, with equality, hashing and
 * text over all four fields. The start values are primitive doubles and so are always present; the
 * end values are boxed and may be null.
 */
package app.routes.recent.model;

import java.util.Objects;

public final class UiExternalApp {
    public final double startLat;
    public final double startLng;
    public final Double endLat;
    public final Double endLng;

    /**
     * Stores all four values as given, including null end values.
     */
    public UiExternalApp(double startLat, double startLng, Double endLat, Double endLng) {
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
    }

    // Default-arguments form: the end coordinates are always left null
    public UiExternalApp(double startLat, double startLng, Double endLat, Double endLng, int defaultsMask) {
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = null;
        this.endLng = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiExternalApp) {
                UiExternalApp uiExternalApp = (UiExternalApp) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The
                // boxed ends go through Double.equals, which follows the same rule, and a null end
                // matches only another null.
                return Double.compare(startLat, uiExternalApp.startLat) == 0 && Double.compare(startLng, uiExternalApp.startLng) == 0 && Objects.equals(endLat, uiExternalApp.endLat) && Objects.equals(endLng, uiExternalApp.endLng);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31, and int overflow wraps. A null end adds 0,
        // and Double.hashCode agrees with the Double.compare test in equals.
        int result = (Double.hashCode(startLat) * 31 + Double.hashCode(startLng)) * 31;
        result = (result + (endLat != null ? endLat.hashCode() : 0)) * 31;
        return result + (endLng != null ? endLng.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder outString = new StringBuilder();
        outString.append("UiExternalApp(startLat=");
        outString.append(startLat);
        outString.append(", startLng=");
        outString.append(startLng);
        outString.append(", endLat=");
        outString.append(endLat);
        outString.append(", endLng=");
        outString.append(endLng);
        outString.append(')');
        return outString.toString();
    }
}
