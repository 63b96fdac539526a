/*
 * Immutable input for SaveRecentDirectionsUseCase that describes one route: an id, start and end
 * coordinates, origin and destination names, and a distance kept as text. Its fields map
 * one-to-one onto the RecentDirectionsEntity that the use case builds. equals and hashCode cover
 * all eight fields.
 */
package app.poi.usecases;

public final class SaveRecentDirectionsParams {
    public final String destinationName;
    public final String distance;
    public final double endLatitude;
    public final double endLongitude;
    public final String id;
    public final String originName;
    public final double startLatitude;
    public final double startLongitude;

    /**
     * Coordinates are stored as given with no range check, and the distance stays an unparsed
     * string.
     */
    public SaveRecentDirectionsParams(String id, double startLatitude, double startLongitude, double endLatitude, double endLongitude, String originName, String destinationName, String distance) {
        this.id = id;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.originName = originName;
        this.destinationName = destinationName;
        this.distance = distance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SaveRecentDirectionsParams)) {
                return false;
            }
            SaveRecentDirectionsParams saveRecentDirectionsParams = (SaveRecentDirectionsParams) obj;
            // Doubles go through Double.compare rather than ==, so NaN equals NaN and 0.0 differs
            // from -0.0, in line with Double.hashCode; the strings use null-safe equality.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, saveRecentDirectionsParams.id) || Double.compare(this.startLatitude, saveRecentDirectionsParams.startLatitude) != 0 || Double.compare(this.startLongitude, saveRecentDirectionsParams.startLongitude) != 0 || Double.compare(this.endLatitude, saveRecentDirectionsParams.endLatitude) != 0 || Double.compare(this.endLongitude, saveRecentDirectionsParams.endLongitude) != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(this.originName, saveRecentDirectionsParams.originName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.destinationName, saveRecentDirectionsParams.destinationName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.distance, saveRecentDirectionsParams.distance)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String idValue = this.id;
        // Folds the id and the four coordinates in constructor order with multiplier 31, counting
        // a null id as 0; with a null id and all coordinates 0.0 this part is 0, because
        // Double.hashCode(0.0) is 0.
        int i = (((((idValue != null ? idValue.hashCode() : 0) * 31 + Double.hashCode(this.startLatitude)) * 31 + Double.hashCode(this.startLongitude)) * 31 + Double.hashCode(this.endLatitude)) * 31 + Double.hashCode(this.endLongitude)) * 31;
        String origin = this.originName;
        // The three strings continue the same fold, each null counting as 0; int overflow simply
        // wraps.
        int i1 = (i + (origin != null ? origin.hashCode() : 0)) * 31;
        String destination = this.destinationName;
        int i3 = (i1 + (destination != null ? destination.hashCode() : 0)) * 31;
        String distanceValue = this.distance;
        return i3 + (distanceValue != null ? distanceValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, with nulls shown as "null".
        StringBuilder builder = new StringBuilder("SaveRecentDirections_InputParams(id=");
        builder.append(this.id);
        builder.append(", startLatitude=");
        builder.append(this.startLatitude);
        builder.append(", startLongitude=");
        builder.append(this.startLongitude);
        builder.append(", endLatitude=");
        builder.append(this.endLatitude);
        builder.append(", endLongitude=");
        builder.append(this.endLongitude);
        builder.append(", originName=");
        builder.append(this.originName);
        builder.append(", destinationName=");
        builder.append(this.destinationName);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(")");
        return builder.toString();
    }
}
