/*
 * Supplies the per-item converter for lists of past orders, creating a new HistoricOrderItemMapper
 * on each itemMapper call.
 */
package app.mapper;

import app.melvolin.ui.model.UiOrder;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;

public final class HistoricOrderMapper extends ListMapper<HistoricOrder, UiOrder> {

    @Override
    public Mapper<HistoricOrder, UiOrder> itemMapper() {
        return new HistoricOrderItemMapper();
    }
}
