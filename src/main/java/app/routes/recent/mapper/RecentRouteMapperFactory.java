/*
 * Gives ListMapper RecentRouteMapper as its per-item mapper for lists of RecentDirectionsEntity,
 * with a new mapper on every itemMapper call.
 */
package app.routes.recent.mapper;

import com.welnevo.app.domain.entities.RecentDirectionsEntity;

import app.mapper2.ListMapper;
import app.mapper2.Mapper;
import app.routes.recent.model.UiRecentRoute;

public final class RecentRouteMapperFactory extends ListMapper<RecentDirectionsEntity, UiRecentRoute> {
    @Override
    public Mapper<RecentDirectionsEntity, UiRecentRoute> itemMapper() {
        return new RecentRouteMapper();
    }
}
