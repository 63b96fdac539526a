/*
 * Keeps a mutable list of UiDiscount values in memory. The lookup takes a language code, runs
 * under the instance lock, and hands back the held list, not a copy.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.UiDiscount;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DiscountCacheImpl implements DiscountCache {
    public List<UiDiscount> discounts = new ArrayList();

    public List<UiDiscount> getDiscounts(String langCode) {
        synchronized (this) {
            return Objects.equals(langCode, null) ? this.discounts : null;
        }
    }
}
