/*
 * Declares lookup of a list of UiBottledGasProduct values by language code.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.UiBottledGasProduct;

import java.util.List;

public interface BottledGasProductCache {
    List<UiBottledGasProduct> getBottledGasProducts(String langCode);
}
