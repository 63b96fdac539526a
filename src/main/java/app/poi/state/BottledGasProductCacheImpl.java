/*
 * Keeps a mutable list of UiBottledGasProduct values in memory. The lookup takes a language code,
 * runs under the instance lock, and returns the held list itself rather than a copy.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.UiBottledGasProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BottledGasProductCacheImpl implements BottledGasProductCache {
    public List<UiBottledGasProduct> bottledGasProducts = new ArrayList();

    public List<UiBottledGasProduct> getBottledGasProducts(String langCode) {
        synchronized (this) {
            return Objects.equals(langCode, null) ? this.bottledGasProducts : null;
        }
    }
}
