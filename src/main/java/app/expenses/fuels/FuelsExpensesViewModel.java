package app.expenses.fuels;

import android.content.Context;

import app.expenses.BaseExpensesViewModel;
import app.expenses.usecase.ExpenseCategory;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.usecase.ConsumptionsUseCase;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;

import x1.n.c.h;

public final class FuelsExpensesViewModel extends BaseExpensesViewModel {
    /**
     * This is the same use case handed to the parent, kept here so this tab can cancel its own
     * requests.
     */
    public final ConsumptionsUseCase consumptions;


    @Override
    public void setLoadingState(boolean z) {
        super.loadExpenses(z, ExpenseCategory.FUELS);
    }

    public FuelsExpensesViewModel(Logger2 logger, Context context, ConsumptionsUseCase getConsumptionsUseCase, ProductChartMapper expensesChartMapper, ExpensesItemListMapper expensesItemListMapper, SessionLogOutUseCase logoutUseCase) {
        super(logger, context, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);
        h.e(logger, "logger");
        h.e(context, "context");
        h.e(getConsumptionsUseCase, "getConsumptionsUseCase");
        h.e(expensesChartMapper, "expensesChartMapper");
        h.e(expensesItemListMapper, "expensesItemListMapper");
        h.e(logoutUseCase, "logoutUseCase");
        this.consumptions = getConsumptionsUseCase;
    }

    @Override
    public void cancelRequests() {
        // Cancels only fuels requests. Loads for other categories keep running.
        consumptions.cancel(ExpenseCategory.FUELS);
    }
}
