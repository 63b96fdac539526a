/*
 * Adapts the shared expenses view model to lubricants. It keeps its own reference to the
 * consumptions use case that it also passes to the base, and both overrides fix the category to
 * LUBRICANTS.
 */
package app.expenses.lubricants;

import android.content.Context;

import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.BaseExpensesViewModel;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.ExpenseCategory;
import app.logging.Logger2;

public final class LubricantsViewModel extends BaseExpensesViewModel {
    public final ConsumptionsUseCase consumptionsUseCase;

    public LubricantsViewModel(Logger2 logger, Context context, ConsumptionsUseCase consumptionsUseCase,
            ProductChartMapper expensesChartMapper, ExpensesItemListMapper expensesItemListMapper,
            SessionLogOutUseCase logoutUseCase) {
        super(logger, context, consumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);
        this.consumptionsUseCase = consumptionsUseCase;
    }

    @Override
    public void setLoadingState(boolean newValue) {
        // Passes the flag unchanged to the base loader together with the lubricants category.
        super.loadExpenses(newValue, ExpenseCategory.LUBRICANTS);
    }

    @Override
    public void cancelRequests() {
        // Only sets the shared use case's type to lubricants. This is the same instance handed to
        // the base constructor, so base code sees the change.
        consumptionsUseCase.setType(ExpenseCategory.LUBRICANTS);
    }
}
