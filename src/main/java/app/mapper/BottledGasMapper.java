/*
 * Supplies the per-item converter for bottled-gas product lists, creating a new
 * BottledGasItemMapper on each itemMapper call.
 */
package app.mapper;

import app.melvolin.ui.model.NamedItem;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;

public final class BottledGasMapper extends ListMapper<BottledGasProduct, NamedItem> {
    @Override
    public Mapper<BottledGasProduct, NamedItem> itemMapper() {
        return new BottledGasItemMapper();
    }
}
