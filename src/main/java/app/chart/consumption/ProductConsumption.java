/*
 * Immutable series for one product on the consumption chart: its name, an optional colour as a
 * boxed Integer, and its month-indexed ConsumptionItem values. Equality compares all three fields
 * and the hash mixes them in that order, and each field may be null.
 */
package app.chart.consumption;

import java.util.List;
import java.util.Objects;

public final class ProductConsumption {
    public final String productName;
    /**
     * Boxed so that a product can have no colour; a null is passed on unchanged by getColor.
     */
    public final Integer color;
    public final List<ConsumptionItem> items;

    public ProductConsumption(String productName, Integer color, List<ConsumptionItem> items) {
        this.productName = productName;
        this.color = color;
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProductConsumption) {
            ProductConsumption other = (ProductConsumption) o;
            return Objects.equals(productName, other.productName) && Objects.equals(color, other.color)
                    && Objects.equals(items, other.items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as ConsumptionData: ((name * 31 + color) * 31 + items), with 0 for
        // each null field.
        int result = (productName != null ? productName.hashCode() : 0) * 31;
        result = (result + (color != null ? color.hashCode() : 0)) * 31;
        return result + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UiProductPeriodConsumption(productName=" + productName + ", color=" + color + ", items=" + items + ")";
    }

    public String getName() {
        return productName;
    }

    public Integer getColor() {
        return color;
    }

    public List<ConsumptionItem> getItems() {
        return items;
    }
}
