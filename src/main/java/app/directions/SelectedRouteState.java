/*
 * Holds the selected route id that CachedDirectionsStore saves. A null id is allowed;
 * clearSelectedRouteId stores one.
 */
package app.directions;

import java.util.Objects;

public final class SelectedRouteState {
    public Integer selectedRouteId;

    public SelectedRouteState(Integer selectedRouteId) {
        this.selectedRouteId = selectedRouteId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedRouteState) {
                SelectedRouteState selectedRouteState = (SelectedRouteState) obj;
                // Objects.equals is used, so two null ids are equal.
                if (Objects.equals(this.selectedRouteId, selectedRouteState.selectedRouteId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.selectedRouteId;
        // A null id hashes to 0, matching equals.
        return num != null ? num.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SelectedRouteState(selectedRouteId=").append(this.selectedRouteId).append(")").toString();
    }
}
