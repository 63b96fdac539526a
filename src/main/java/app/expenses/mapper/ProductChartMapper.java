/*
 * Turns expenses products into chart data for one year and one measure type. Every partial whose
 * year equals the requested year, and whose amount and volume arrays are both non-empty, becomes
 * one series. Its points are the amount or volume values at consecutive indexes, its color comes
 * from the product's position and its name is the localized shop name when the code is known. The
 * result holds the year, a € or L unit and the series in input order.
 */
package app.expenses.mapper;

import android.content.Context;

import com.welnevo.app.domain.entities.my_expenses.ExpensesProduct;
import com.welnevo.app.domain.entities.my_expenses.PartialByYear;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.chart.consumption.ConsumptionData;
import app.chart.consumption.ConsumptionItem;
import app.chart.consumption.ProductConsumption;
import app.expenses.MeasureType;
import app.mapper2.Mapper;

public final class ProductChartMapper extends Mapper {
    public final BarColorMapper barColorMapper;
    public final Context context;

    public ProductChartMapper(BarColorMapper barColorMapper, Context context) {
        this.barColorMapper = barColorMapper;
        this.context = context;
    }

    @Override
    public Object map(Object from) {
       // The generic entry passes no year and no measure type, so it returns null for any non-null
       // list.
       return mapProducts((List<ExpensesProduct>) from, null, null);
    }

    public final ConsumptionData mapProducts(List<ExpensesProduct> expensesProducts,
                    String actualYear,
                    MeasureType measureType) {
        // The list itself must not be null, because isEmpty is called on it first. An empty list,
        // a missing year or a missing measure type gives null instead of empty chart data.
        if (expensesProducts.isEmpty() || actualYear == null || measureType == null) return null;
        ArrayList<ProductConsumption> consumptionProducts = new ArrayList<>();

        for (int productIndex = 0; productIndex < expensesProducts.size(); productIndex++) {
            ExpensesProduct expensesProduct = expensesProducts.get(productIndex);

            List<PartialByYear> partialByYears = expensesProduct.getPartialByYears();
            // Products without partials are skipped but keep their index, so colors still follow
            // input positions.
            if (partialByYears == null) continue;
            for (PartialByYear partialByYear : partialByYears) {
                String year = partialByYear.getYear();
                List<Double> arrayAmount = partialByYear.getArrayAmount();
                List<Double> arrayVolume = partialByYear.getArrayVolume();
                boolean yearsEmpty = year == null || year.length() == 0;
                boolean arrayAmountEmpty = arrayAmount == null || arrayAmount.isEmpty();
                boolean arrayVolumeEmpty = arrayVolume == null || arrayVolume.isEmpty();

                // Both arrays must be non-empty even though only one of them is plotted. A partial
                // with amounts but no volumes is therefore dropped even in euro mode.
                if (!yearsEmpty && !arrayAmountEmpty && !arrayVolumeEmpty && actualYear.equals(year)) {
                    ArrayList<ConsumptionItem> consumptionItems = new ArrayList<>();

                    if (measureType == MeasureType.EUROS) {
                        for (int index = 0; index < arrayAmount.size(); index++) {
                            // Every entry is unboxed and narrowed to float, so a null entry throws
                            // NullPointerException.
                            consumptionItems.add(new ConsumptionItem(index, (float) arrayAmount.get(index).doubleValue()));
                        }
                    } else if (measureType == MeasureType.VOLUME) {
                        for (int index = 0; index < arrayVolume.size(); index++) {
                            consumptionItems.add(new ConsumptionItem(index, (float) arrayVolume.get(index).doubleValue()));
                        }
                    }

                    // A product with several partials for the requested year produces several
                    // series with the same color and name.
                    Integer barColor = barColorMapper.getBarColor(productIndex);
                    // Shop codes are shown with their localized name, other names stay as they are
                    String shopName = expensesProduct.getProductName();
                    Locale locale = Locale.getDefault();
                    if (shopName != null) {
                        switch (shopName) {
                            case "T":
                                shopName = context.getString(R.string.shop).toUpperCase(locale);
                                break;
                            case "TL":
                                shopName = context.getString(R.string.shop_depaso).toUpperCase(locale);
                                break;
                            case "TC":
                                shopName = context.getString(R.string.shop_carrefour).toUpperCase(locale);
                                break;
                        }
                    }

                    ProductConsumption yearConsumption = new ProductConsumption(
                        shopName,
                        barColor,
                        consumptionItems
                    );
                    consumptionProducts.add(yearConsumption);
                }
            }
        }
        // Any measure type other than EUROS is labelled L.
        String measureTypeString = measureType == MeasureType.EUROS ? "€" : "L";
        return new ConsumptionData(actualYear, measureTypeString, consumptionProducts);
    }

}
