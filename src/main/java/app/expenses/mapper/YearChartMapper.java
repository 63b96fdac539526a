/*
 * Builds points chart data for one year from yearly expense records. Each record for the requested
 * year that has non-empty won and changed point arrays adds two series: won points in bar color 0
 * and changed points in bar color 1. Each point is indexed by its position in its array. The
 * result always uses the ptos unit, so it matches the rows built by PointsChartMapper.
 */
package app.expenses.mapper;

import android.content.Context;

import com.welnevo.app.domain.entities.my_expenses.YearExpense;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.chart.consumption.ConsumptionData;
import app.chart.consumption.ConsumptionItem;
import app.chart.consumption.ProductConsumption;
import app.mapper2.Mapper;

public final class YearChartMapper extends Mapper {
    public final BarColorMapper barColorMapper;
    public final Context context;

    public YearChartMapper(BarColorMapper barColorMapper, Context context) {
        this.barColorMapper = barColorMapper;
        this.context = context;
    }

    @Override
    public Object map(Object from) {
        // The generic entry passes no year, so it returns null for any non-null list.
        return mapYearExpenses((List<YearExpense>) from, null);
    }

    public final ConsumptionData mapYearExpenses(List<YearExpense> yearExpenses, String actualYear) {
        // A null list throws, because isEmpty is called on it. An empty list or a missing year
        // gives null.
        if (yearExpenses.isEmpty() || actualYear == null) return null;
        ArrayList<ProductConsumption> consumptionProducts = new ArrayList<>();

        for (int productIndex = 0; productIndex < yearExpenses.size(); productIndex++) {
            YearExpense yearExpense = yearExpenses.get(productIndex);

            String year = yearExpense.getYear();
            List<Integer> arrayChangedPoints = yearExpense.getArrayChangedPoints();
            List<Integer> arrayWonPoints = yearExpense.getArrayWonPoints();

            boolean yearsEmpty = year == null || year.length() == 0;
            boolean arrayChangedPointsEmpty = arrayChangedPoints == null || arrayChangedPoints.isEmpty();
            boolean arrayWonPointsEmpty = arrayWonPoints == null || arrayWonPoints.isEmpty();

            // A record that lacks either array is dropped entirely. Several records for the same
            // year each add two series with the same two colors.
            if (!yearsEmpty && !arrayChangedPointsEmpty && !arrayWonPointsEmpty && actualYear.equals(year)) {

                //Won points
                ArrayList<ConsumptionItem> wonPointItems = new ArrayList<>();
                for (int index = 0; index < arrayWonPoints.size(); index++) {
                    // Each entry is unboxed, so a null entry throws NullPointerException.
                    wonPointItems.add(new ConsumptionItem(index, arrayWonPoints.get(index).intValue()));
                }
                // The colors are fixed at 0 and 1 whatever the record's position, which matches
                // the row colors used by PointsChartMapper.
                ProductConsumption wonPointsProduct = new ProductConsumption(context.getString(R.string.won_points), barColorMapper.getBarColor(0), wonPointItems);
                consumptionProducts.add(wonPointsProduct);

                //Changed points
                ArrayList<ConsumptionItem> changedPointsItems = new ArrayList<>();
                for (int index = 0; index < arrayChangedPoints.size(); index++) {
                    changedPointsItems.add(new ConsumptionItem(index, arrayChangedPoints.get(index).intValue()));
                }
                ProductConsumption changedPointsProduct = new ProductConsumption(context.getString(R.string.changed_points), barColorMapper.getBarColor(1), changedPointsItems);
                consumptionProducts.add(changedPointsProduct);

            }

        }

        return new ConsumptionData(actualYear, "ptos", consumptionProducts);
    }

}
