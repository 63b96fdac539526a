/*
 * Ties the shared expenses view model to the FUELS_OIL category. Loading is forwarded to the base
 * loadExpenses with that category, and cancelRequests sets the same category as the use case's
 * type.
 */
package v.a.a.a.h0.fuelsoil;

import android.content.Context;

import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.ExpenseCategory;
import app.logging.Logger2;
import app.expenses.BaseExpensesViewModel;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;

public final class ExpensesOilViewModel extends BaseExpensesViewModel {

    public final ConsumptionsUseCase consumptionsUseCase;

    public ExpensesOilViewModel(
            Logger2 logger,
            Context context,
            ConsumptionsUseCase getConsumptionsUseCase,
            ProductChartMapper expensesChartMapper,
            ExpensesItemListMapper expensesItemListMapper,
            SessionLogOutUseCase logoutUseCase
    ) {
        // The same use case instance goes to the base and into the field below, so setting its
        // type here affects the base's use case.
        super(logger, context, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);

        consumptionsUseCase = getConsumptionsUseCase;
    }

    @Override
    public void setLoadingState(boolean b) {
        // The flag is passed through unchanged; only the category is fixed.
        super.loadExpenses(b, ExpenseCategory.FUELS_OIL );
    }

    @Override
    public void cancelRequests() {
        // This override only sets the use case type to FUELS_OIL.
        consumptionsUseCase.setType(ExpenseCategory.FUELS_OIL);
    }

}
