/*
 * Holds the Directions that CachedDirectionsStore saves. Equality, hashing and the text form all
 * depend on the single directions field, which may be null.
 */
package app.directions;

import com.welnevo.app.domain.entities.Directions;

import java.util.Objects;

public final class DirectionsState {

    public Directions directions;

    public DirectionsState(Directions directions) {
        this.directions = directions;
    }

    @Override
    public boolean equals(Object object) {
        // Two states are equal when they are the same object, or when both are DirectionsState and
        // their directions are equal under Objects.equals. Two nulls therefore match.
        if (this != object) {
            if (object instanceof DirectionsState) {
                DirectionsState directionState = (DirectionsState) object;
                if (Objects.equals(this.directions, directionState.directions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Directions directions = this.directions;
        // A null value hashes to 0, which agrees with equals treating two nulls as equal.
        return directions != null ? directions.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("DirectionsState(directions=").append(this.directions).append(")").toString();
    }
}
