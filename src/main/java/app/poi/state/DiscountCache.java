/*
 * Declares lookup of a list of UiDiscount values by language code.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.UiDiscount;

import java.util.List;

public interface DiscountCache {
    List<UiDiscount> getDiscounts(String langCode);
}
