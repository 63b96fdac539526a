/*
 * View model for the other-expenses tab that leaves all loading to BaseExpensesViewModel, fixed to
 * the OTHER_CONSUMPTIONS category. It keeps its own reference to the consumptions use case it also
 * passes to super, so that cancelRequests can set the use case's category.
 */
package v.a.a.a.h0.otherexpenses;

import android.content.Context;

import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.ExpenseCategory;
import app.logging.Logger2;
import app.expenses.BaseExpensesViewModel;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;

public final class OtherExpensesViewModel extends BaseExpensesViewModel {
    public final ConsumptionsUseCase getConsumptionsUseCase;


    public OtherExpensesViewModel(Logger2 logger, Context context, ConsumptionsUseCase getConsumptionsUseCase, ProductChartMapper expensesChartMapper, ExpensesItemListMapper expensesItemListMapper,  SessionLogOutUseCase logoutUseCase) {
        super(logger, context, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);
        this.getConsumptionsUseCase = getConsumptionsUseCase;


    }

    /**
     * Forwards the flag to the base loadExpenses together with OTHER_CONSUMPTIONS.
     */
    @Override
    public void setLoadingState(boolean loadingState) {
        super.loadExpenses(loadingState, ExpenseCategory.OTHER_CONSUMPTIONS);
    }

    /**
     * Sets the use case's category to OTHER_CONSUMPTIONS; this override does no other work.
     */
    @Override
    public void cancelRequests() {
        getConsumptionsUseCase.setType(ExpenseCategory.OTHER_CONSUMPTIONS);
    }
}
