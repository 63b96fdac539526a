/*
 * Converts one past fuel order into the UI order model and flattens its street parts into a single
 * address line. An order missing its code, date, product name or postal code is rejected with
 * null.
 */
package app.mapper;

import app.melvolin.ui.model.UiOrder;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import app.text.MessageBuilder;

public final class HistoricOrderItemMapper extends Mapper<HistoricOrder, UiOrder> {

    @Override
    public UiOrder map(HistoricOrder from) {
        String id = from.getRequestCode();
        String date = from.getRequestDate();
        String product = from.getProductName();
        String zipCode = from.getPostalCode();
        // The bottle count is turned into text, so 3 becomes "3".
        String quantity = String.valueOf(from.getBottleNumber());

        StringBuilder addressBuilder = new StringBuilder();
        String requestDate = from.getRequestDate();
        // Road type and road name always start the address, joined by one space, so "Street" and
        // "Main" give "Street Main".
        addressBuilder.append(from.getRoadDescription());
        addressBuilder.append(" " + from.getRoadName());

        // Optional parts follow in a fixed order: number, block, portal, stairway, floor, letter.
        // Each is appended as MessageBuilder text that starts from ", ". Number and portal are
        // skipped only when null.
        if(from.getNumber() != null) {
            addressBuilder.append(MessageBuilder.builderOf(", ").append(from.getNumber()).toString());
        }

        // Block, stairway, floor and letter are skipped when null and also when empty.
        String block = from.getBlock();
        if(!(block == null || block.length() == 0)) {
            addressBuilder.append(MessageBuilder.builderOf(", ").append(from.getBlock()).toString());
        }

        if(from.getPortal() != null) {
            addressBuilder.append(MessageBuilder.builderOf(", ").append(from.getPortal()).toString());
        }

        String stairway = from.getStairway();
        if(!(stairway == null || stairway.length() == 0)) {
            addressBuilder.append(MessageBuilder.builderOf(", ").append(from.getStairway()).toString());
        }

        String floor = from.getFloor();
        if(!(floor == null || floor.length() == 0)) {
            addressBuilder.append(MessageBuilder.builderOf(", ").append(from.getFloor()).toString());
        }

        String letter = from.getLetter();
        if(!(letter == null || letter.length() == 0)) {
            addressBuilder.append(MessageBuilder.builderOf(", ").append(from.getLetter()).toString());
        }
        String address = addressBuilder.toString();

        // Code, date, product, postal code and request date must all be non-empty, otherwise null
        // is returned. Quantity and address are not checked. requestDate comes from the same
        // getter as date, so that value fills two UiOrder arguments, and the leading flag is
        // false.
        return (id == null || id.length() == 0) || (date == null || date.length() == 0) || (product == null || product.length() == 0) || (zipCode == null || zipCode.length() == 0) || (zipCode == null || zipCode.length() == 0) || (requestDate == null || requestDate.length() == 0) ? null : new UiOrder(false, id, date, product, zipCode, quantity, address, requestDate);
    }
}
