/*
 * Turns expenses products into list rows, one row for each product that has at least one yearly
 * partial, and reads only the first partial. For each product it builds texts for the first entry
 * of the amount and volume arrays and for the year totals. Amounts get two decimals and a euro
 * sign, and volumes are formatted through Money.formatter with L. If a formatting step fails, its
 * plain concatenated text is kept. The measure type decides which texts are shown, known shop
 * codes are replaced by localized names, and the bar color follows the product's position in the
 * input list.
 */
package app.expenses.mapper;

import android.content.Context;

import com.welnevo.app.domain.entities.my_expenses.ExpensesProduct;
import com.welnevo.app.domain.entities.my_expenses.PartialByYear;
import com.welnevo.welnevo.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import app.crypto.Money;
import app.expenses.MeasureType;
import app.expenses.model.UiProductExpenses;
import app.logging.Logger2;
import app.mapper2.Mapper;

public final class ExpensesItemListMapper extends Mapper {
    public final Logger2 logger;
    public final BarColorMapper barColorMapper;
    public final Context context;

    public ExpensesItemListMapper(Logger2 logger, BarColorMapper barColorMapper, Context context) {
        this.logger = logger;
        this.barColorMapper = barColorMapper;
        this.context = context;
    }

    @Override
    public Object map(Object from) {
        // The generic entry passes no measure type, so both quantity fields of every row show the
        // first amount text.
        return mapItems((List<ExpensesProduct>) from, null);
    }

    public final List<UiProductExpenses> mapItems(List<ExpensesProduct> listProduct, MeasureType measureType) {
        // Null or empty input gives null rather than an empty list, so callers must handle null.
        if (listProduct == null || listProduct.isEmpty()) return null;
        List<UiProductExpenses> items = new ArrayList<>();
        for (int index = 0; index < listProduct.size(); index++) {
            ExpensesProduct product = listProduct.get(index);
            List<PartialByYear> partialByYears = product.getPartialByYears();
            // Skipped products still advance the index, so later rows keep the colors of their
            // input positions. For example, if product 1 is skipped, product 2 still gets the blue
            // bar.
            if (partialByYears == null || partialByYears.isEmpty()) continue;
            List<Double> firstAmounts = product.getPartialByYears().get(0).getArrayAmount();
            // Unformatted fallbacks built by string concatenation: the amounts with €, the volumes
            // with L.
            String firstAmountText = (firstAmounts != null && !firstAmounts.isEmpty() ? firstAmounts.get(0) : null) + "€";
            List<Double> firstVolumes = product.getPartialByYears().get(0).getArrayVolume();
            // As with the amount, a missing or empty volume array leaves the literal text nullL
            // unless the formatting below replaces it.
            String firstVolumeText = (firstVolumes != null && !firstVolumes.isEmpty() ? firstVolumes.get(0) : null) + "L";
            String yearAmountText = product.getPartialByYears().get(0).getAmount() + "€";
            String yearVolumeText = product.getPartialByYears().get(0).getVolume() + "L";

            // Each of the four formatting steps has its own try block, so a failure keeps only
            // that text's fallback. For example, an empty but non-null amount array makes get(0)
            // throw, the error is logged and null€ stays.
            try {
                List<Double> arrayAmount = product.getPartialByYears().get(0).getArrayAmount();
                Double amount = arrayAmount != null ? arrayAmount.get(0) : null;
                if (amount != null) {
                    // Two decimals followed by the euro sign
                    NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                    formatter.setMinimumFractionDigits(2);
                    formatter.setMaximumFractionDigits(2);
                    // Grouping and the decimal sign follow the default locale. For example, 1234.5
                    // becomes 1,234.50€ under an English locale.
                    firstAmountText = formatter.format(amount.doubleValue()) + "€";
                }
            } catch (Exception e) {
                logger.logDebug("ExpensesItemListMapper: Error formatting amount");
            }
            try {
                Double amount = product.getPartialByYears().get(0).getAmount();
                if (amount != null) {
                    NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                    formatter.setMinimumFractionDigits(2);
                    formatter.setMaximumFractionDigits(2);
                    yearAmountText = formatter.format(amount.doubleValue()) + "€";
                }
            } catch (Exception e) {
                logger.logDebug("ExpensesItemListMapper: Error formatting amount");
            }

            try {
                List<Double> arrayVolume = product.getPartialByYears().get(0).getArrayVolume();
                if (arrayVolume != null) {
                    Double volume = arrayVolume.get(0);
                    if (volume != null) {
                        firstVolumeText = Money.formatter.format(volume.doubleValue(), "L", false);
                    }
                }
            } catch (Exception e) {
                logger.logDebug("ExpensesItemListMapper: Error formatting volume");
            }
            try {
                Double volume = product.getPartialByYears().get(0).getVolume();
                if (volume != null) {
                    yearVolumeText = Money.formatter.format(volume.doubleValue(), "L", false);
                }
            } catch (Exception e) {
                logger.logDebug("ExpensesItemListMapper: Error formatting volume");
            }

            String quantity;
            // Without a measure type the row shows the euro text.
            if (measureType == null) {
                quantity = firstAmountText;
            } else {
                switch (measureType) {
                    case EUROS:
                        quantity = firstAmountText;
                        break;
                    case VOLUME:
                        quantity = firstVolumeText;
                        break;
                    default:
                        // Reached only for a measure type other than EUROS or VOLUME.
                        throw new NoWhenBranchMatchedException();
                }
            }
            String yearQuantity;
            if (measureType == null) {
                // Without a measure type the yearly field repeats the first amount text instead of
                // the year total.
                yearQuantity = firstAmountText;
            } else {
                switch (measureType) {
                    case EUROS:
                        yearQuantity = yearAmountText;
                        break;
                    case VOLUME:
                        yearQuantity = yearVolumeText;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            // Shop codes are shown with their localized name, other names stay as they are
            String shopName = product.getProductName();
            Locale locale = Locale.getDefault();
            if (shopName != null) {
                // Matching is exact and case-sensitive, so t or T with spaces is left unchanged.
                // Translated names are upper-cased using the default locale.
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

            UiProductExpenses item = new UiProductExpenses(
                product.getProductImage(),
                shopName,
                quantity,
                barColorMapper.getBarColor(index),
                yearQuantity
            );
            items.add(item);
        }
        return items;
    }
}
