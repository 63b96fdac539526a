/*
 * Defines how the current directions and the chosen route id are read, set and cleared.
 */
package app.directions;

import com.welnevo.app.domain.entities.Directions;

public interface DirectionsStore {
    void clear();

    void clearSelectedRouteId();

    Directions getDirections();

    Integer getSelectedRouteId();

    void setDirections(Directions directions);

    void setSelectedRouteId(Integer id);
}
