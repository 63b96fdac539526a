/*
 * Ties the shared expenses view model to the HOME category. Loading goes to the base loadExpenses
 * with HOME, and cancelRequests sets HOME as the use case's type.
 */
package v.a.a.a.h0.home;

import android.content.Context;

import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.ExpenseCategory;
import app.logging.Logger2;
import app.expenses.BaseExpensesViewModel;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;

public final class ExpensesHomeViewModel extends BaseExpensesViewModel {

    public final ConsumptionsUseCase consumptionsUseCase;

    public ExpensesHomeViewModel(
            Logger2 logger,
            Context context,
            ConsumptionsUseCase getConsumptionsUseCase,
            ProductChartMapper expensesChartMapper,
            ExpensesItemListMapper expensesItemListMapper,
            SessionLogOutUseCase logoutUseCase
    ) {
        // The base and the field below hold the same use case instance, so setting its type
        // affects the base's loading too.
        super(logger, context, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);

        consumptionsUseCase = getConsumptionsUseCase;
    }

    @Override
    public void setLoadingState(boolean b) {
        // The flag passes through unchanged; only the category is chosen here.
        super.loadExpenses(b, ExpenseCategory.HOME );
    }

    @Override
    public void cancelRequests() {
        // This override only sets the use case type to HOME.
        consumptionsUseCase.setType(ExpenseCategory.HOME);
    }


}
