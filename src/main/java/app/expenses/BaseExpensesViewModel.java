/*
 * Loads expenses through the consumptions use case and turns the result into LiveData the fragment
 * observes: the year list, chart data, selected year and month, per-product list items and two
 * formatted totals. The selected year, month position, measure type and display mode are mutable
 * fields read by every mapping, so they must be set before loadExpenses or updateExpenses runs.
 * loadExpenses shows progress, and its callback hides it, then branches on success, missing
 * products or error. Totals are formatted with two decimals in the default locale plus a euro or
 * litre suffix, falling back to a formatted zero.
 */
package app.expenses;

import android.content.Context;

import app.livedata.event.Result;
import app.util.CoroutineUtils;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.ExpenseCategory;
import app.logging.Logger2;
import app.presentation.base.BaseScreen;
import app.presentation.base.BaseViewModel;
import app.chart.consumption.ConsumptionData;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.model.UiProductExpenses;
import app.expenses.model.UiYearMonth;
import app.text.MessageBuilder;

import com.welnevo.app.domain.entities.my_expenses.Expenses;
import com.welnevo.app.domain.entities.my_expenses.ExpensesProduct;
import com.welnevo.app.domain.entities.my_expenses.PartialByYear;
import com.welnevo.app.domain.entities.my_expenses.TotalByMonths;
import com.welnevo.app.domain.entities.my_expenses.TotalByYears;
import com.welnevo.app.network.SessionExpirationException;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.MutableLiveData;

/**
 * Subclasses implement setLoadingState and cancelRequests; the fragment calls them on view
 * creation, on bar selection and on destroy.
 */
public abstract class BaseExpensesViewModel extends BaseScreen {
    public final Logger2 logger;
    public final ConsumptionsUseCase consumptionsUseCase;
    public final ProductChartMapper chartMapper;
    public final ExpensesItemListMapper itemListMapper;
    public ExpensesRouting router;

    /**
     * All of these are written only with postValue, so callbacks may update them from any thread.
     * Several posts in quick succession may be merged, and then observers see only the last value.
     */
    public final MutableLiveData<List<String>> years;
    public final MutableLiveData<ConsumptionData> chartState;
    public final MutableLiveData<UiYearMonth> selectedYear;
    public final MutableLiveData<List<UiProductExpenses>> chartItems;
    public final MutableLiveData<String> totalLabelText;
    public final MutableLiveData<String> totalAmountText;
    public final MutableLiveData<Boolean> refreshing;

    public MeasureType measureType;
    public String selectedYearValue;
    /**
     * Zero-based month index: findTotalLabel matches it against month strings as selectedPosition
     * + 1, so 0 selects month "1".
     */
    public int selectedPosition;
    public DisplayMode displayMode;

    public abstract void setLoadingState(boolean isLoading);
    public abstract void cancelRequests();

    public BaseExpensesViewModel(Logger2 logger, Context context, ConsumptionsUseCase getConsumptionsUseCase,
                                 ProductChartMapper expensesChartMapper, ExpensesItemListMapper expensesItemListMapper,
                                 SessionLogOutUseCase logoutUseCase) {
        super(context, logoutUseCase);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( logger, "logger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( getConsumptionsUseCase, "getConsumptionsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( expensesChartMapper, "expensesChartMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( expensesItemListMapper, "expensesItemListMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");

        this.logger = logger;
        this.consumptionsUseCase = getConsumptionsUseCase;
        this.chartMapper = expensesChartMapper;
        this.itemListMapper = expensesItemListMapper;

        this.years = new MutableLiveData<>();
        this.chartState = new MutableLiveData<>();
        this.selectedYear = new MutableLiveData<>();
        this.chartItems = new MutableLiveData<>();
        this.totalLabelText = new MutableLiveData<>();
        this.totalAmountText = new MutableLiveData<>();
        this.refreshing = new MutableLiveData<>();
        this.measureType = MeasureType.EUROS;
        // Calendar field 1 is Calendar.YEAR, so the year starts as the current year in decimal
        // form until updateYears replaces it.
        this.selectedYearValue = String.valueOf(Calendar.getInstance().get(1));
        this.displayMode = DisplayMode.GRAPH;
    }


    @Override
    public void navigateUp() {
        // Instead of navigating itself, this posts true to refreshing for the observing fragment
        // to handle.
        this.refreshing.postValue(true);
    }

    public final void loadExpenses(final boolean resetYears, ExpenseCategory consumptionType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumptionType, "consumptionType");
        // Progress is shown before the request and hidden first thing in the callback, whatever
        // the result.
        this.showProgress();
        // Callback passed to the use case, written as a Kotlin one-argument function that returns
        // Unit.
        final class ExpensesResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends Expenses>, kotlin.Unit> {
            ExpensesResultHandler() {
                super(1);
            }

            @Override
            public kotlin.Unit invoke(Result<? extends Expenses> result) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                hideProgress();

                if ( result instanceof Result.Success ) {
                    Result.Success success = (Result.Success) result;
                    List<ExpensesProduct> products = ((Expenses) success.data).getProducts();
                    if ( products != null ) {
                        // With resetYears set, updateYears runs first, so selectedYearValue may
                        // move to the first listed year before the chart and list are built from
                        // it.
                        if ( resetYears ) {
                            updateYears((Expenses) success.data);
                            ConsumptionData chartData = chartMapper.mapProducts(products, selectedYearValue, measureType);
                            chartState.postValue(chartData);
                            updateExpenses(BaseExpensesViewModel.this, (Expenses) success.data);
                        } else {
                            // Ordinals follow DisplayMode. 0 is GRAPH, which rebuilds the chart
                            // and the list. 1 is LIST, which keeps the last chart and refreshes
                            // only the list, the selection and the totals.
                            switch (displayMode.ordinal()) {
                                case 0:
                                    ConsumptionData chartData = chartMapper.mapProducts(products, selectedYearValue, measureType);
                                    chartState.postValue(chartData);
                                    updateExpenses(BaseExpensesViewModel.this, (Expenses) success.data);
                                    break;
                                case 1:
                                    updateExpenses(BaseExpensesViewModel.this, (Expenses) success.data);
                            }
                        }
                    } else {
                        // A success without products posts null chart data and leaves the years,
                        // list and totals as they were.
                        chartState.postValue(null);
                    }
                } else if ( result instanceof Result.Error ) {
                    // An error also clears the chart before it is reported; any other Result kind
                    // only hides progress.
                    chartState.postValue(null);
                    handleError(TrackingTarget.APP, ErrorType.YOUR_CONSUMPTIONS_ERROR, (Result.Error) result);
                }

                return kotlin.Unit.INSTANCE;
            }
        }

        this.consumptionsUseCase.invoke(consumptionType, new ExpensesResultHandler());
    }

    // Collects the non-empty years in comparator order and selects the first one
    private void updateYears(Expenses expenses) {
        ArrayList<String> yearList = new ArrayList<>();
        List totalByYears = expenses.getTotalByYears();
        if ( totalByYears != null ) {
            for (Iterator iterator = kotlin.collections.CollectionsKt.sortedWith(totalByYears, new YearComparator<>()).iterator(); iterator.hasNext();) {
                TotalByYears yearTotal = (TotalByYears) iterator.next();
                String year = yearTotal.getYear();
                if ( year != null && year.length() != 0 ) {
                    yearList.add(yearTotal.getYear());
                }
            }
        }
        // Entries with a null or empty year are skipped. If none remain, selectedYearValue keeps
        // its previous value, but an empty list is still posted.
        if ( !yearList.isEmpty() ) {
            selectedYearValue = yearList.get(0);
        }
        years.postValue(yearList);
    }

    public static final void updateExpenses(BaseExpensesViewModel viewModel, Expenses expenses) {
        // Builds all outputs from the current selection fields, so callers set selectedYearValue,
        // selectedPosition and measureType first. It posts the list items, then the year and
        // month, then the label and amount totals.
        UiYearMonth uiYearMonth = new UiYearMonth(viewModel.selectedYearValue, viewModel.selectedPosition);
        List<ExpensesProduct> filteredProducts = findProducts(expenses.getProducts(), viewModel.selectedYearValue, viewModel.selectedPosition);
        List<UiProductExpenses> uiProducts = viewModel.itemListMapper.mapItems(filteredProducts, viewModel.measureType);
        viewModel.chartItems.postValue(uiProducts);
        viewModel.selectedYear.postValue(uiYearMonth);
        String totalLabel = viewModel.findTotalLabel(expenses, viewModel.selectedYearValue, viewModel.selectedPosition, viewModel.measureType);
        viewModel.totalLabelText.postValue(totalLabel);
        String totalAmount = viewModel.findTotalAmount(expenses, viewModel.selectedYearValue, viewModel.measureType);
        viewModel.totalAmountText.postValue(totalAmount);
    }

    // Keeps, per product, only the selected year with the values of the selected month
    private static List<ExpensesProduct> findProducts(List<ExpensesProduct> products, String selectedYear, Integer selectedMonth) {
        ArrayList<ExpensesProduct> result = new ArrayList<>();
        if ( selectedYear != null && selectedYear.length() != 0 && selectedMonth != null && products != null ) {
            for (ExpensesProduct product : products) {
                List<PartialByYear> partialByYears = product.getPartialByYears();
                if ( partialByYears != null ) {
                    for (PartialByYear year : partialByYears) {
                        if ( kotlin.jvm.internal.Intrinsics.areEqual(year.getYear(), selectedYear) ) {
                            // Zero-valued placeholder, kept when the month cannot be read. Its
                            // year totals are 0.0 as well, and the third constructor argument is
                            // null in both copies.
                            ExpensesProduct filterExpense = new ExpensesProduct(product.getProductName(),
                                    CoroutineUtils.listOf(new PartialByYear(year.getYear(), CoroutineUtils.listOf(0.0),
                                            CoroutineUtils.listOf(0.0), 0.0, 0.0)), null, product.getProductImage());
                            List<Double> arrayAmount = year.getArrayAmount();
                            if ( arrayAmount != null && !arrayAmount.isEmpty() ) {
                                List<Double> arrayVolume = year.getArrayVolume();
                                // The month must index both arrays. Example: with 12 amounts, 12
                                // volumes and selectedMonth 3, the copy keeps element 3 of each
                                // plus the year's totals; with only 3 entries the placeholder
                                // stays.
                                if ( arrayVolume != null && !arrayVolume.isEmpty()
                                        && selectedMonth < year.getArrayAmount().size()
                                        && selectedMonth < year.getArrayVolume().size() ) {
                                    filterExpense = new ExpensesProduct(product.getProductName(),
                                            CoroutineUtils.listOf(new PartialByYear(year.getYear(),
                                                    CoroutineUtils.listOf(year.getArrayAmount().get(selectedMonth)),
                                                    CoroutineUtils.listOf(year.getArrayVolume().get(selectedMonth)), year.getAmount(),
                                                    year.getVolume())), null, product.getProductImage());
                                }
                            }
                            // Added once per matching year entry, so a product that lists the same
                            // year twice appears twice, and products without that year are left
                            // out.
                            result.add(filterExpense);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Formats one month's total: the first month entry of the selected year whose month string
     * equals selectedMonth + 1. EUROS (ordinal 0) uses totalAmount with a euro sign, and VOLUME
     * (ordinal 1) uses totalVolume with L. Example: selectedMonth 2 matches month "3", and 1234.5
     * under an English locale gives "1,234.50€". A null value or a formatting exception moves the
     * search on to later entries.
     */
    private String findTotalLabel(Expenses expenses, String selectedYear, Integer selectedMonth, MeasureType measureType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expenses, "expenses");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measureType, "measureType");
        if ( selectedYear != null && selectedYear.length() != 0 && selectedMonth != null ) {
            List<TotalByYears> totalByYears = expenses.getTotalByYears();
            if ( totalByYears != null ) {
                for (TotalByYears yearTotal : totalByYears) {
                    if ( kotlin.jvm.internal.Intrinsics.areEqual(yearTotal.getYear(), selectedYear) ) {
                        List<TotalByMonths> totalByMonths = yearTotal.getTotalByMonths();
                        if ( totalByMonths != null ) {
                            for (TotalByMonths monthTotal : totalByMonths) {
                                if ( kotlin.jvm.internal.Intrinsics.areEqual(monthTotal != null ? monthTotal.getMonth() : null,
                                        String.valueOf(selectedMonth + 1)) ) {
                                    int ordinal = measureType.ordinal();
                                    if ( ordinal != 0 ) {
                                        if ( ordinal == 1 ) {
                                            try {
                                                Number totalVolume = monthTotal.getTotalVolume();
                                                if ( totalVolume != null ) {
                                                    double volume = totalVolume.doubleValue();
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("L", "symbol");
                                                    NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
                                                    formatter.setMinimumFractionDigits(2);
                                                    formatter.setMaximumFractionDigits(2);
                                                    return formatter.format(volume) + "L";
                                                }
                                            } catch (Exception e) {
                                                this.logger.logDebug("BaseExpensesViewModel: Error formatting total volume");
                                            }
                                        }
                                    } else {
                                        try {
                                            Number totalAmount = monthTotal.getTotalAmount();
                                            if ( totalAmount != null ) {
                                                double amount = totalAmount.doubleValue();
                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("\u20ac", "symbol");
                                                NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
                                                formatter.setMinimumFractionDigits(2);
                                                formatter.setMaximumFractionDigits(2);
                                                return formatter.format(amount) + "\u20ac";
                                            }
                                        } catch (Exception e) {
                                            this.logger.logDebug("BaseExpensesViewModel: Error formatting total amount");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when the year or month is missing or no entry produced a value. It returns a
        // formatted zero with the suffix for the measure type; ordinals beyond the two MeasureType
        // constants throw.
        switch (measureType.ordinal()) {
            case 0:
                return MessageBuilder.withSuffix(MessageBuilder.formatNumber("\u20ac", "symbol", "formatter", 2, 2, 0.0), "\u20ac");
            case 1:
                return MessageBuilder.withSuffix(MessageBuilder.formatNumber("L", "symbol", "formatter", 2, 2, 0.0), "L");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sums every month of the first year entry matching selectedYear, skipping null entries and
     * null values, then formats the amount or volume sum by measure type. Example: amounts 10.0,
     * null and 5.5 give "15.50€" under an English locale. A year with no month list formats 0.0,
     * and a year that is not found falls through to the zero fallback.
     */
    private String findTotalAmount(Expenses expenses, String selectedYear, MeasureType measureType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expenses, "expenses");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measureType, "measureType");
        if ( selectedYear != null && selectedYear.length() != 0 ) {
            List<TotalByYears> totalByYears = expenses.getTotalByYears();
            if ( totalByYears != null ) {
                for (TotalByYears yearTotal : totalByYears) {
                    if ( kotlin.jvm.internal.Intrinsics.areEqual(yearTotal.getYear(), selectedYear) ) {
                        List<TotalByMonths> totalByMonths = yearTotal.getTotalByMonths();
                        double totalAmount = 0.0;
                        double totalVolume = 0.0;
                        if ( totalByMonths != null ) {
                            for (TotalByMonths monthTotal : totalByMonths) {
                                if ( (monthTotal != null ? monthTotal.getTotalAmount() : null) != null ) {
                                    totalAmount += monthTotal.getTotalAmount();
                                }
                                if ( (monthTotal != null ? monthTotal.getTotalVolume() : null) != null ) {
                                    totalVolume += monthTotal.getTotalVolume();
                                }
                            }
                        }

                        int ordinal = measureType.ordinal();
                        if ( ordinal != 0 ) {
                            if ( ordinal != 1 ) {
                                continue;
                            }
                            try {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("L", "symbol");
                                NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
                                formatter.setMinimumFractionDigits(2);
                                formatter.setMaximumFractionDigits(2);
                                return formatter.format(totalVolume) + "L";
                            } catch (Exception e) {
                                this.logger.logDebug("BaseExpensesViewModel: Error formatting total volume");
                            }
                        } else {
                            try {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("\u20ac", "symbol");
                                NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
                                formatter.setMinimumFractionDigits(2);
                                formatter.setMaximumFractionDigits(2);
                                return formatter.format(totalAmount) + "\u20ac";
                            } catch (Exception e) {
                                this.logger.logDebug("BaseExpensesViewModel: Error formatting total amount");
                            }
                        }
                    }
                }
            }
        }
        switch (measureType.ordinal()) {
            case 0:
                return MessageBuilder.withSuffix(MessageBuilder.formatNumber("\u20ac", "symbol", "formatter", 2, 2, 0.0), "\u20ac");
            case 1:
                return MessageBuilder.withSuffix(MessageBuilder.formatNumber("L", "symbol", "formatter", 2, 2, 0.0), "L");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Session expiry logs the exception message, or a fixed text when there is none, and shows the
     * session-expired error. Any other error shows the server_error string through
     * showErrorEvent$default, with the remaining arguments left to their defaults.
     */
    public final void handleError(TrackingTarget errorType, ErrorType errorEvent, Result.Error result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorType, "errorType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        Throwable exception = result.error;
        if ( exception instanceof SessionExpirationException ) {
            String message = exception.getMessage();
            String logMessage = message == null ? "Expired Session!!" : message;

            this.logger.logDebug(logMessage);
            this.showSessionExpiredError();
        } else {
            String errorMessage = this.context.getString(com.welnevo.welnevo.R.string.server_error);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "context.getString(R.string.server_error)");
            BaseViewModel.showErrorEvent$default(this, errorType, errorEvent, errorMessage, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
    }
}
