/*
 * Loads Starressa card expenses through the use case. It turns the first bin of the response into
 * chart data, per-product items for the selected month, and formatted month and year totals, all
 * posted to LiveData from BaseExpensesViewModel. setLoadingState drives the request: with
 * filterFirstYear it selects the latest year and publishes the year list before mapping, and
 * otherwise the display mode decides what is refreshed. updateExpenseTotals reads
 * selectedYearValue and selectedPosition, so those must be set before it runs. Errors and empty
 * bin lists post a null chart state.
 */
package app.expenses.starressa;

import android.content.Context;

import com.welnevo.app.domain.entities.my_expenses.Bin;
import com.welnevo.app.domain.entities.my_expenses.ExpensesProduct;
import com.welnevo.app.domain.entities.my_expenses.PartialByYear;
import com.welnevo.app.domain.entities.my_expenses.StarressaCardExpenses;
import com.welnevo.app.domain.entities.my_expenses.TotalByMonths;
import com.welnevo.app.domain.entities.my_expenses.TotalByYears;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.MutableLiveData;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.chart.consumption.ConsumptionData;
import app.util.CoroutineUtils;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.BaseExpensesViewModel;
import app.expenses.MeasureType;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.model.UiProductExpenses;
import app.expenses.model.UiYearMonth;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.GetStarressaCardParams;
import app.expenses.usecase.StarressaCardExpensesUseCase;
import app.livedata.event.Result;
import app.logging.Logger2;
import app.text.MessageBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StarressaCardsExpensesViewModel extends BaseExpensesViewModel {

    /**
     * The same logger given to the base, used here for total formatting failures.
     */
    public final Logger2 logger4;
    /**
     * Loads the expenses in setLoadingState; its local data source is cleared by cancelRequests.
     */
    public final StarressaCardExpensesUseCase getStarressaCardExpensesUseCase;
    /**
     * Also passed to the base, and used here to map products of the selected year into chart data.
     */
    public final ProductChartMapper productExpensesChartMapper;
    public final ExpensesItemListMapper productExpensesItemListMapper;

    public StarressaCardsExpensesViewModel(Logger2 logger, Context context, StarressaCardExpensesUseCase getStarressaCardExpensesUseCase, ProductChartMapper productExpensesChartMapper, ExpensesItemListMapper productExpensesItemListMapper, ConsumptionsUseCase getConsumptionsUseCase, SessionLogOutUseCase logoutUseCase) {
        super(logger, context, getConsumptionsUseCase, productExpensesChartMapper, productExpensesItemListMapper, logoutUseCase);
        this.logger4 = logger;
        this.getStarressaCardExpensesUseCase = getStarressaCardExpensesUseCase;
        this.productExpensesChartMapper = productExpensesChartMapper;
        this.productExpensesItemListMapper = productExpensesItemListMapper;
    }

    /**
     * Publishes the product items of the selected month and the formatted totals
     * of the selected month and of the selected year.
     */
    public static final void updateExpenseTotals(StarressaCardsExpensesViewModel viewModel, Bin expenses) {
        // Filtering needs a non-empty selected year, a month index and products. If any is missing
        // the list stays empty, and chart items and the selected year are not republished.
        List<ExpensesProduct> products = expenses.getProducts();
        String selectedYear = viewModel.selectedYearValue;
        Integer position = viewModel.selectedPosition;
        ArrayList<ExpensesProduct> list = new ArrayList<>();
        if (selectedYear != null && selectedYear.length() != 0 && position != null && products != null) {
            for (ExpensesProduct product : products) {
                List<PartialByYear> partialByYears = product.getPartialByYears();
                if (partialByYears != null) {
                    for (PartialByYear partial : partialByYears) {
                        if (Intrinsics.areEqual(partial.getYear(), selectedYear)) {
                            // Each product partial for the selected year adds one entry. It starts
                            // as a zero placeholder so the product still shows when the month
                            // arrays are empty or too short.
                            ExpensesProduct filtered = new ExpensesProduct(product.getProductName(),
                                    CoroutineUtils.listOf(new PartialByYear(partial.getYear(), CoroutineUtils.listOf(0.0),
                                    CoroutineUtils.listOf(0.0), 0.0, 0.0)), null, product.getProductImage());
                            Collection arrayAmount = partial.getArrayAmount();
                            if (arrayAmount != null && !arrayAmount.isEmpty()) {
                                Collection arrayVolume = partial.getArrayVolume();
                                // Both arrays must cover the month index. For example, with
                                // position 2 and twelve monthly values, the third amount and
                                // volume are kept along with the year's total amount and volume.
                                if (arrayVolume != null && !arrayVolume.isEmpty()
                                        && position.intValue() < partial.getArrayAmount().size()
                                        && position.intValue() < partial.getArrayVolume().size()) {
                                    filtered = new ExpensesProduct(product.getProductName(),
                                            CoroutineUtils.listOf(new PartialByYear(partial.getYear(),
                                            CoroutineUtils.listOf(partial.getArrayAmount().get(position)),
                                            CoroutineUtils.listOf(partial.getArrayVolume().get(position)), partial.getAmount(),
                                            partial.getVolume())), null, product.getProductImage());
                                }
                            }
                            // A product with two partials for the same year is added twice, once
                            // for each match.
                            list.add(filtered);
                        }
                    }
                }
            }
        }

        if (!list.isEmpty()) {
            // Items are mapped in euros here whatever measure type the chart uses.
            List<UiProductExpenses> items = viewModel.productExpensesItemListMapper.mapItems(list, MeasureType.EUROS);
            viewModel.chartItems.postValue(items);
            viewModel.selectedYear.postValue(new UiYearMonth(viewModel.selectedYearValue, viewModel.selectedPosition));
        }

        String labelYear = viewModel.selectedYearValue;
        Integer labelPosition = viewModel.selectedPosition;
        String totalLabel;
        // The labeled block lets a successful format skip the fallback at its end; every other
        // path falls through to it.
        monthTotal:
        {
            if (labelYear != null && labelYear.length() != 0 && labelPosition != null) {
                List<TotalByYears> totalByYears = expenses.getTotalByYears();
                if (totalByYears != null) {
                    for (TotalByYears years : totalByYears) {
                        if (Intrinsics.areEqual(years.getYear(), labelYear)) {
                            List<TotalByMonths> totalByMonths = years.getTotalByMonths();
                            if (totalByMonths != null) {
                                for (TotalByMonths months : totalByMonths) {
                                    if (Intrinsics.areEqual(months != null ? months.getMonth() : null,
                                            String.valueOf(labelPosition.intValue() + 1))) {
                                        try {
                                            Number totalAmount = months.getTotalAmount();
                                            if (totalAmount != null) {
                                                double amount = totalAmount.doubleValue();
                                                // Uses the default locale's separators with exactly
                                                // two decimals, so 1234.5 becomes "1,234.50€" in an
                                                // English locale.
                                                NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                                                formatter.setMinimumFractionDigits(2);
                                                formatter.setMaximumFractionDigits(2);
                                                totalLabel = formatter.format(amount) + "\u20ac";
                                                break monthTotal;
                                            }
                                        } catch (Exception e) {
                                            // After a formatting failure is logged the loop
                                            // continues, so a later matching month or the fallback
                                            // supplies the label.
                                            viewModel.logger4.log("StarresaCardsExpensesViewModel: Error formatting total amount");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Fallback used when the year, position, matching month or amount is missing: zero
            // formatted by MessageBuilder with two decimals and the euro sign.
            totalLabel = MessageBuilder.concat(MessageBuilder.formatAmount("\u20ac", "symbol", "formatter", 2, 2, 0.0), "\u20ac");
        }
        viewModel.totalLabelText.postValue(totalLabel);

        String amountYear = viewModel.selectedYearValue;
        String totalAmountText;
        yearTotal:
        {
            // Unlike the month label, the year total needs only the selected year and ignores the
            // position.
            if (amountYear != null && amountYear.length() != 0) {
                List<TotalByYears> totalByYears = expenses.getTotalByYears();
                if (totalByYears != null) {
                    for (TotalByYears years : totalByYears) {
                        if (Intrinsics.areEqual(years.getYear(), amountYear)) {
                            List<TotalByMonths> totalByMonths = years.getTotalByMonths();
                            // Null months and null amounts are skipped, so months of 100.0, null
                            // and 50.25 sum to 150.25. A year with no month list sums to 0.
                            double sum = 0.0;
                            if (totalByMonths != null) {
                                for (TotalByMonths months : totalByMonths) {
                                    if ((months != null ? months.getTotalAmount() : null) != null) {
                                        sum += months.getTotalAmount().doubleValue();
                                    }
                                }
                            }
                            try {
                                NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                                formatter.setMinimumFractionDigits(2);
                                formatter.setMaximumFractionDigits(2);
                                totalAmountText = formatter.format(sum) + "\u20ac";
                                // Only the first year entry that matches is formatted.
                                break yearTotal;
                            } catch (Exception e) {
                                viewModel.logger4.log("StarresaCardsExpensesViewModel: Error formatting total amount");
                            }
                        }
                    }
                }
            }
            totalAmountText = MessageBuilder.concat(MessageBuilder.formatAmount("\u20ac", "symbol", "formatter", 2, 2, 0.0), "\u20ac");
        }
        ((MutableLiveData) viewModel.totalAmountText).postValue(totalAmountText);
    }

    @Override
    public void setLoadingState(final boolean filterFirstYear) {
        // Progress is hidden first in the callback for any result, success or error.
        this.showProgress();
        this.getStarressaCardExpensesUseCase.execute(new GetStarressaCardParams(null, null), new Function1<Result<? extends StarressaCardExpenses>, Unit>() {
            @Override
            public Unit invoke(final Result<? extends StarressaCardExpenses> result) {
                StarressaCardsExpensesViewModel.this.hideProgress();
                if (result instanceof Result.Success) {
                    final StarressaCardExpenses expenses = (StarressaCardExpenses) ((Result.Success) result).data;
                    // Only the first bin feeds the chart, the year list and the totals. A missing
                    // or empty bin list posts a null chart.
                    if (expenses.getConsumptionsByBin() != null && !expenses.getConsumptionsByBin().isEmpty()) {
                        List<ExpensesProduct> products = ((Bin) expenses.getConsumptionsByBin().get(0)).getProducts();
                        // A first bin without products leaves the chart, years and totals
                        // unchanged.
                        if (products != null) {
                            if (filterFirstYear) {
                                StarressaCardsExpensesViewModel viewModel = StarressaCardsExpensesViewModel.this;
                                List<TotalByYears> totalByYears = ((Bin) expenses.getConsumptionsByBin().get(0)).getTotalByYears();
                                ArrayList<String> years = new ArrayList<>();
                                if (totalByYears != null) {
                                    // Years are sorted newest first and blank years are dropped.
                                    // For example, entries for an earlier year A, a blank year and
                                    // a later year B give the list [B, A] and select B.
                                    for (TotalByYears item : CollectionsKt.sortedWith(totalByYears, new YearDescComparator<TotalByYears>())) {
                                        String year = item.getYear();
                                        if (year != null && year.length() != 0) {
                                            years.add(item.getYear());
                                        }
                                    }
                                }
                                // With no usable year the previous selectedYearValue stays, but an
                                // empty year list is still posted.
                                if (!years.isEmpty()) {
                                    viewModel.selectedYearValue = years.get(0);
                                }
                                viewModel.years.postValue(years);
                                // Mapping uses the year just chosen and the current measure type.
                                final ConsumptionData chartData = viewModel.productExpensesChartMapper.mapProducts(products, viewModel.selectedYearValue, viewModel.measureType);

                                viewModel.chartState.postValue(chartData);
                                StarressaCardsExpensesViewModel.updateExpenseTotals(StarressaCardsExpensesViewModel.this, (Bin) expenses.getConsumptionsByBin().get(0));
                            } else {
                                // Ordinal 0 remaps the chart and then the totals, ordinal 1
                                // refreshes only the totals, and any other mode does nothing more.
                                switch (StarressaCardsExpensesViewModel.this.displayMode.ordinal()) {
                                    case 0:
                                        StarressaCardsExpensesViewModel viewModel = StarressaCardsExpensesViewModel.this;
                                        final ConsumptionData chartData = viewModel.productExpensesChartMapper.mapProducts(products, viewModel.selectedYearValue, viewModel.measureType);
                                        viewModel.chartState.postValue(chartData);

                                        StarressaCardsExpensesViewModel.updateExpenseTotals(StarressaCardsExpensesViewModel.this, (Bin) expenses.getConsumptionsByBin().get(0));
                                        break;
                                    case 1:
                                        StarressaCardsExpensesViewModel.updateExpenseTotals(StarressaCardsExpensesViewModel.this, (Bin) expenses.getConsumptionsByBin().get(0));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } else {
                        StarressaCardsExpensesViewModel.this.chartState.postValue(null);
                    }
                } else if (result instanceof Result.Error) {
                    // Errors clear the chart and are passed to handleError with the app tracking
                    // target and the Starressa card error type.
                    StarressaCardsExpensesViewModel.this.chartState.postValue(null);
                    StarressaCardsExpensesViewModel.this.handleError(TrackingTarget.APP, ErrorType.YOUR_EXPENSES_CARD_STARRESSA_ERROR, (Result.Error) result);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void cancelRequests() {
        // Here cancelling only clears the Starressa card expenses held by the use case's local
        // data source.
        this.getStarressaCardExpensesUseCase.getLocalDataSource().clearStarressaCardExpenses();
    }

}
