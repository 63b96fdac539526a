/*
 * Defines a short list of recent directions: add (returning the updated list), find by id, get
 * all, and remove by id.
 */
package app.directions;

import com.welnevo.app.domain.entities.RecentDirectionsEntity;

import java.util.List;

public interface RecentDirectionsStore {
    List<RecentDirectionsEntity> addRecentDirection(RecentDirectionsEntity destination);

    RecentDirectionsEntity findRecentDirection(String idDirections);

    List<RecentDirectionsEntity> getRecentDirections();

    void removeRecentDirection(String idDirections);
}
