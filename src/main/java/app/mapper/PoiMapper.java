/*
 * Supplies a fresh PoiItemMapper as the per-item converter for lists of points of interest.
 */
package app.mapper;

import app.map.entities.UiPoi;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.Poi;

public final class PoiMapper extends ListMapper<Poi, UiPoi> {
    @Override
    public Mapper<Poi, UiPoi> itemMapper() {
        return new PoiItemMapper();
    }
}
