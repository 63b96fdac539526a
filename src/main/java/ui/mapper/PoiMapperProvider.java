/*
 * List mapper from domain Poi to UiPoi whose per-item mapper is a PoiToUiMapper sharing the use
 * case passed to the constructor.
 */
package ui.mapper;

import com.welnevo.app.domain.entities.Poi;

import app.route.poi.GetPoisInRouteUseCase;
import app.map.entities.UiPoi;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;

public final class PoiMapperProvider extends ListMapper<Poi, UiPoi> {

    public final GetPoisInRouteUseCase getPoisInRouteUseCase;

    public PoiMapperProvider(GetPoisInRouteUseCase getPoisInRouteUseCase){
        this.getPoisInRouteUseCase = getPoisInRouteUseCase;
    }

    /**
     * Builds a new PoiToUiMapper on every call; that mapper holds no state besides the shared use
     * case, so the instances are interchangeable.
     */
    @Override
    public Mapper<Poi, UiPoi> itemMapper() {
        return new PoiToUiMapper(getPoisInRouteUseCase);
    }
}
