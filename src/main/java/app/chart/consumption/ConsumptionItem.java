/*
 * One bar value in a product's series: a month index on the x axis and its float amount.
 */
package app.chart.consumption;

public final class ConsumptionItem implements Comparable<ConsumptionItem> {
    public final int monthIndex;
    public final float value;

    public ConsumptionItem(int monthIndex, float value) {
        this.monthIndex = monthIndex;
        this.value = value;
    }

    /**
     * Orders items by month index alone, so sorting a series puts January first; two items in the
     * same month compare as 0 whatever their values.
     */
    @Override
    public int compareTo(ConsumptionItem other) {
        return Integer.compare(monthIndex, other.monthIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ConsumptionItem) {
            ConsumptionItem other = (ConsumptionItem) o;
            // Float.compare treats NaN as equal to itself, so items holding NaN still match.
            return monthIndex == other.monthIndex && Float.compare(value, other.value) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(value) + monthIndex * 31;
    }

    @Override
    public String toString() {
        return "UiConsumptionDataItem(monthIndex=" + monthIndex + ", value=" + value + ")";
    }

    /** The month's index on the chart's x axis, 0 for January. */
    public int getMonth() {
        return monthIndex;
    }

    public float getValue() {
        return value;
    }
}
