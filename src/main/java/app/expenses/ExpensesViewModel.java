/*
 * Holds the expenses screen's state: a loading flag and the list of section types, both as
 * LiveData, plus the consumptions use case and session helper. close() calls setType on the use
 * case for seven categories in a fixed order and then navigates up through the routing.
 */
package app.expenses;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.ExpenseCategory;
import app.presentation.base.BaseViewModelFragment;

public final class ExpensesViewModel extends BaseViewModelFragment {
    public final MutableLiveData<Boolean> loading;
    public final ConsumptionsUseCase consumptionsUseCase;
    public final SessionHelper sessionHelper;
    public final MutableLiveData<List<ExpenseSectionType>> sectionTypes;
    public final ExpensesRouting routing;

    /**
     * The routing is handed to the base class and also kept in its own field, which close() uses
     * for navigation.
     */
    public ExpensesViewModel(Context context, ExpensesRouting routing, ConsumptionsUseCase getConsumptionsUseCase, SessionHelper sessionUseCase, SessionLogOutUseCase logoutUseCase) {
        super(context, routing, logoutUseCase, null, 8);
        this.routing = routing;
        this.consumptionsUseCase = getConsumptionsUseCase;
        this.sessionHelper = sessionUseCase;
        // Both LiveData start with no value, so observers receive nothing until something posts or
        // sets one.
        this.sectionTypes = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
    }

    /**
     * Navigation up happens only after all seven setType calls have returned, the last one being
     * OTHER_CONSUMPTIONS.
     */
    @Override
    public void close() {
        this.consumptionsUseCase.setType(ExpenseCategory.FUELS);

        this.consumptionsUseCase.setType(ExpenseCategory.ASPHALTS);

        this.consumptionsUseCase.setType(ExpenseCategory.HOME);

        this.consumptionsUseCase.setType(ExpenseCategory.FUELS_OIL);

        this.consumptionsUseCase.setType(ExpenseCategory.GAS);

        this.consumptionsUseCase.setType(ExpenseCategory.LUBRICANTS);

        this.consumptionsUseCase.setType(ExpenseCategory.OTHER_CONSUMPTIONS);

        this.routing.navigateUp();
    }
}
