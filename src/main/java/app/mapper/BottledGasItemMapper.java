/*
 * Converts one bottled-gas product into a code and description pair for the UI.
 */
package app.mapper;

import app.melvolin.ui.model.NamedItem;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;

public final class BottledGasItemMapper extends Mapper<BottledGasProduct, NamedItem> {
    @Override
    public NamedItem map(BottledGasProduct from) {
        String code = from.getCode();
        String desc = from.getDesc();

        // Returns null when either the code or the description is null or empty, so such products
        // produce no item.
        return (code == null || code.length() == 0) || (desc == null || desc.length() == 0) ? null : new NamedItem(code, desc);
    }
}
