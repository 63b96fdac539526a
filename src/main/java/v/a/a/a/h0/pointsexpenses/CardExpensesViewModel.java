/*
 * View model for the card points tab. setLoadingState asks GetCardExpensesUseCase for per-year
 * point data. On success it builds the year list, the yearly chart and, through updatePoints, the
 * bar items and labels for the selected year and bar. On failure it clears the chart and reports
 * an error. State is shared through the base class's fields: selectedYearValue, selectedPosition
 * and displayMode are read, and LiveData fields such as years, chartState, chartItems,
 * selectedYear and the two text labels are posted to. updatePoints depends on selectedYearValue,
 * which the update path sets before calling it.
 */
package v.a.a.a.h0.pointsexpenses;

import android.content.Context;

import com.welnevo.app.domain.entities.my_expenses.YearExpense;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.livedata.event.Result;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.GetCardExpensesParams;
import app.expenses.usecase.GetCardExpensesUseCase;
import app.crypto.Money;
import app.logging.Logger2;
import app.chart.consumption.ConsumptionData;
import app.expenses.BaseExpensesViewModel;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.PointsChartMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.mapper.YearChartMapper;
import app.expenses.model.UiProductExpenses;
import app.expenses.model.UiYearMonth;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardExpensesViewModel extends BaseExpensesViewModel {
    /**
     * Source of the per-year card point data and of the local amount used for the total label.
     */
    public final GetCardExpensesUseCase getCardExpensesUseCase;

    /**
     * Maps the full year list plus the selected year into chart data for chartState.
     */
    public final YearChartMapper cardsChartMapper;

    /**
     * Turns the flat list of point values built by updatePoints into UI bars.
     */
    public final PointsChartMapper cardsItemListMapper;


    /**
     * The base class still receives a consumptions use case and its mappers; the card-specific use
     * case and the two mappers are kept here for the points flow.
     */
    public CardExpensesViewModel(Logger2 logger, Context context, GetCardExpensesUseCase getCardExpensesUseCase, YearChartMapper cardsExpensesChartMapper, PointsChartMapper cardsExpensesItemListMapper,  ConsumptionsUseCase getConsumptionsUseCase, ProductChartMapper expensesChartMapper, ExpensesItemListMapper expensesItemListMapper,
                                 SessionLogOutUseCase logoutUseCase) {
        super(logger, context, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);
        this.getCardExpensesUseCase = getCardExpensesUseCase;
        this.cardsChartMapper = cardsExpensesChartMapper;
        this.cardsItemListMapper = cardsExpensesItemListMapper;
    }

    // Publishes the selected month's won/changed points and the yearly totals of the selected year.
    public static final void updatePoints(CardExpensesViewModel viewModel, List cardExpenses) {
        // Chart values: these need a non-empty selected year, a selected bar and a non-null list.
        // For every entry of that year whose won and changed arrays are both non-empty, the won
        // value and then the changed value at the bar index are added. Example: won [5,8], changed
        // [2,1], bar 1 gives [8,1]. The index must be valid in both arrays.
        String selectedYearValueAux = viewModel.selectedYearValue;
        Integer selectedBar = viewModel.selectedPosition;
        ArrayList pointsToAddOnChart = new ArrayList();

        if (!(selectedYearValueAux == null || selectedYearValueAux.length() == 0) && selectedBar != null && cardExpenses != null) {


            for (YearExpense expense : (List<YearExpense>) cardExpenses) {


                if (Intrinsics.areEqual(expense.getYear(), selectedYearValueAux)) {
                    Collection collection = expense.getArrayChangedPoints();
                    if (!(collection == null || collection.isEmpty())) {
                        Collection collection2 = expense.getArrayWonPoints();
                        if (!(collection2 == null || collection2.isEmpty())) {
                            pointsToAddOnChart.add(expense.getArrayWonPoints().get(selectedBar.intValue()));
                            pointsToAddOnChart.add(expense.getArrayChangedPoints().get(selectedBar.intValue()));
                        }
                    }

                }
            }
        }


        // Counter values: for the same matching entries, the sum of all won points is added, then
        // the sum of all changed points. With the example above this gives [13,3].
        String selectedYearValueAux2 = viewModel.selectedYearValue;
        ArrayList pointsToAddOnCounters = new ArrayList();

        if (!(selectedYearValueAux2 == null || selectedYearValueAux2.length() == 0) && cardExpenses != null) {

            Iterator iterator = cardExpenses.iterator();

            while (iterator.hasNext()) {
                YearExpense expense = (YearExpense) iterator.next();
                if (Intrinsics.areEqual(expense.getYear(), selectedYearValueAux2)) {
                    Collection collection = expense.getArrayChangedPoints();
                    if (!(collection == null || collection.isEmpty())) {
                        Collection collection2 = expense.getArrayWonPoints();
                        if (!(collection2 == null || collection2.isEmpty())) {
                            Iterable arrayChangedPoints = expense.getArrayChangedPoints();
                            int sum = 0;
                            if (arrayChangedPoints != null) {
                                for (Object accumulator : arrayChangedPoints)
                                    sum += ((Number) accumulator).intValue();
                            }

                            Iterable arrayWonPoints = expense.getArrayWonPoints();
                            int sum2 = 0;
                            if (arrayWonPoints != null) {
                                for (Object element : arrayWonPoints) {
                                    sum2 += ((Number) element).intValue();
                                }
                            }
                            pointsToAddOnCounters.add(Integer.valueOf(sum2));
                            pointsToAddOnCounters.add(Integer.valueOf(sum));
                        }
                    }

                }
            }
        }

        // Chart values come first and counters after, so the example yields [8,1,13,3] for
        // mapPointsBars. With no selected bar only [13,3] remains.
        pointsToAddOnChart.addAll(pointsToAddOnCounters);

        if (!pointsToAddOnChart.isEmpty()) {
            List<UiProductExpenses> data = viewModel.cardsItemListMapper.mapPointsBars(pointsToAddOnChart);
            viewModel.chartItems.postValue(data);

            // Bars and the selected year and bar are published only when at least one value was
            // collected.
            viewModel.selectedYear.postValue(new UiYearMonth(viewModel.selectedYearValue, Integer.valueOf(viewModel.selectedPosition)));
        }

        // The total label comes from the use case's local data source, not from the list. A zero
        // amount is formatted as the integer 0, any other amount as a double, both with the points
        // unit.
        double d = viewModel.getCardExpensesUseCase.localDataSource.getAmount();

        String pointsUnit = viewModel.context.getString(com.welnevo.welnevo.R.string.meassure_points);

        String str = d == 0.0 ? Money.formatter.format(Integer.valueOf(0), pointsUnit, true)
                : Money.formatter.format(Double.valueOf(d), pointsUnit, true);

        viewModel.totalLabelText.postValue(str);

        // The first counter is the won-points sum of the first matching year, shown with the
        // won-points abbreviation. With no matching year this label is not posted.
        if (!pointsToAddOnCounters.isEmpty()) {
            int totalPoints = ((Number) pointsToAddOnCounters.get(0)).intValue();
            viewModel.totalAmountText.postValue(Money.formatter.format(totalPoints, viewModel.getString(com.welnevo.welnevo.R.string.won_points_ab), true));
        }
    }

    /**
     * Shows progress, then runs the card use case with both parameters null; the callback hides
     * progress before handling the result. When needToUpdate is true, the year list is rebuilt and
     * the newest year selected. When it is false, the current selection is kept and a redraw
     * follows displayMode.
     */
    @Override
    public void setLoadingState(final boolean needToUpdate) {
        showProgress();
        this.getCardExpensesUseCase.execute(new GetCardExpensesParams(null, null), new Function1<Result<? extends List<? extends YearExpense>>, Unit>() {
            @Override
            public Unit invoke(Result<? extends List<? extends YearExpense>> result) {
                hideProgress();
                if (result instanceof Result.Success) {
                    List data = (List) ((Result.Success) result).data;
                    if (needToUpdate) {
                        CardExpensesViewModel viewModel = CardExpensesViewModel.this;
                        // Years are listed newest first; the first one becomes the selected year.
                        ArrayList<String> yearList = new ArrayList<>();
                        // Entries with a null or empty year are skipped. If no year remains,
                        // selectedYearValue keeps its previous value but the empty list is still
                        // posted.
                        Iterator iterator = CollectionsKt.sortedWith(data, new YearComparator<>()).iterator();
                        while (iterator.hasNext()) {
                            YearExpense expense = (YearExpense) iterator.next();
                            String year = expense.getYear();
                            if (!(year == null || year.length() == 0)) {
                                yearList.add(expense.getYear());
                            }
                        }
                        if (!yearList.isEmpty()) {
                            viewModel.selectedYearValue = yearList.get(0);
                        }
                        viewModel.years.postValue(yearList);

                        // The chart is mapped only after selectedYearValue has been updated, so it
                        // shows the newly selected year.
                        ConsumptionData mapData = viewModel.cardsChartMapper.mapYearExpenses(data, viewModel.selectedYearValue);
                        viewModel.chartState.postValue(mapData);
                        updatePoints(CardExpensesViewModel.this, data);

                    } else {
                        // Ordinal 0 remaps the year chart and then refreshes points; ordinal 1
                        // refreshes points only; any other ordinal leaves the screen as it is.
                        int ordinal = CardExpensesViewModel.this.displayMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                updatePoints(CardExpensesViewModel.this, data);
                            }
                        } else {
                            CardExpensesViewModel viewModel = CardExpensesViewModel.this;
                            ConsumptionData mapData = viewModel.cardsChartMapper.mapYearExpenses(data, viewModel.selectedYearValue);
                            viewModel.chartState.postValue(mapData);
                            updatePoints(CardExpensesViewModel.this, data);
                        }
                    }
                } else if (result instanceof Result.Error) {
                    // Posting null clears the chart before the error is handed to handleError with
                    // the card points error type.
                    chartState.postValue(null);
                    handleError(TrackingTarget.APP, ErrorType.YOUR_EXPENSES_CARD_PTV_ERROR, (Result.Error) result);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Clears the use case's local data source, which is also where updatePoints reads the total
     * amount from.
     */
    @Override
    public void cancelRequests() {
        this.getCardExpensesUseCase.localDataSource.clear();
    }
}
