/*
 * Specializes the shared expenses view model for the fuels category. Loading is handed to the base
 * loadExpenses with FUELS, and cancelRequests calls setType with FUELS on the consumptions use
 * case that is also passed to the base class.
 */
package app.expenses.fuels;

import android.content.Context;

import app.expenses.BaseExpensesViewModel;
import app.expenses.usecase.ExpenseCategory;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.usecase.ConsumptionsUseCase;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class FuelsExpensesViewModel extends BaseExpensesViewModel {
    public final ConsumptionsUseCase consumptions;


    @Override
    public void setLoadingState(boolean z) {
        // The boolean is forwarded as is, and only the category is fixed here.
        super.loadExpenses(z, ExpenseCategory.FUELS);
    }

    public FuelsExpensesViewModel(Logger2 logger, Context context, ConsumptionsUseCase getConsumptionsUseCase, ProductChartMapper expensesChartMapper, ExpensesItemListMapper expensesItemListMapper, SessionLogOutUseCase logoutUseCase) {
        super(logger, context, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);
        // These checks come after super, so the base constructor has already received any null
        // argument before the check rejects it.
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getConsumptionsUseCase, "getConsumptionsUseCase");
        Intrinsics.checkNotNullParameter(expensesChartMapper, "expensesChartMapper");
        Intrinsics.checkNotNullParameter(expensesItemListMapper, "expensesItemListMapper");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        // Stores the same use case instance that the base class gets, for use in cancelRequests.
        this.consumptions = getConsumptionsUseCase;
    }

    @Override
    public void cancelRequests() {
        // Drops only the cached fuels expenses, so the next load fetches them again.
        consumptions.setType(ExpenseCategory.FUELS);
    }
}
