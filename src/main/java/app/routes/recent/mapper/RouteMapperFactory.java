/*
 * Gives ListMapper RouteItemMapper as its per-item mapper for lists of Route, with a new mapper on
 * every itemMapper call.
 */
package app.routes.recent.mapper;

import com.welnevo.app.domain.entities.Route;

import app.mapper2.ListMapper;
import app.mapper2.Mapper;
import app.routes.recent.model.UiRoute;

public final class RouteMapperFactory extends ListMapper<Route, UiRoute> {

    @Override
    public Mapper<Route, UiRoute> itemMapper() {
        return new RouteItemMapper();
    }
}
