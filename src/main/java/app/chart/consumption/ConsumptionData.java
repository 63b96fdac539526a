/*
 * Immutable holder for one year's chart data: a year label, a unit symbol and a list of
 * per-product series, each a ProductConsumption whose items carry month-indexed values. Equality
 * and hashing cover all three fields, and each field may be null.
 */
package app.chart.consumption;

import java.util.List;
import java.util.Objects;

public final class ConsumptionData {
    public final String year;
    public final String unitSymbol;
    public final List<ProductConsumption> values;

    public ConsumptionData(String year, String unitSymbol, List<ProductConsumption> values) {
        this.year = year;
        this.unitSymbol = unitSymbol;
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ConsumptionData) {
            ConsumptionData other = (ConsumptionData) o;
            return Objects.equals(year, other.year) && Objects.equals(unitSymbol, other.unitSymbol)
                    && Objects.equals(values, other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes as ((year * 31 + unit) * 31 + values); a null field adds
        // 0, so an instance with every field null hashes to 0.
        int result = (year != null ? year.hashCode() : 0) * 31;
        result = (result + (unitSymbol != null ? unitSymbol.hashCode() : 0)) * 31;
        return result + (values != null ? values.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UiConsumptionData(year=" + year + ", unitSymbol=" + unitSymbol + ", values=" + values + ")";
    }

    /** The unit symbol the chart's axis and values show. */
    public String getUnit() {
        return unitSymbol;
    }

    /** One entry per product, each with its monthly values. */
    public List<ProductConsumption> getProducts() {
        return values;
    }
}
