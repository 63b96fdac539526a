/*
 * LiveData observer for the expenses screen. Kind 1 shows or dismisses the progress indicator.
 * Kind 0, for a valid session, builds the list of expense sections the current user may see and
 * posts it to the view model.
 */
package unnamed;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.presentation.my_expenses.MyExpensesFragment;

import java.util.ArrayList;

import app.expenses.ExpenseSectionType;
import app.expenses.ExpensesViewModel;
import androidx.lifecycle.Observer;

/* Observers of the expenses screen; kind selects session or progress handling. */
public final class MyExpensesObserver<T> implements Observer<T> {

    public final int kind;

    /**
     * Must be a MyExpensesFragment for both kinds.
     */
    public final Object target;

    public MyExpensesObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean progress = (Boolean) t;
                // true shows the progress indicator, false dismisses it.
                if (progress.booleanValue()) {
                    MyExpensesFragment.accessShowProgressIndicator((MyExpensesFragment) this.target);
                } else {
                    MyExpensesFragment.accessDismissProgressIndicator((MyExpensesFragment) this.target);
                }
            } else {
                throw null;
            }
        } else {
            Boolean validSession = (Boolean) t;
            // A false session value does nothing.
            if (validSession.booleanValue()) {
                ExpensesViewModel expensesViewModel = ((MyExpensesFragment) this.target).viewModel;
                // A null view model on the fragment ends in throw null.
                if (expensesViewModel != null) {
                    // Sections are added in a fixed order, one for each access check the user
                    // passes. For example, a user with only home and lubricant access gets [HOME,
                    // LUBRICANTS].
                    ArrayList<ExpenseSectionType> arrayList = new ArrayList<>();
                    User user = expensesViewModel.sessionHelper.getUser();
                    // Without a user the list stays empty but is still posted, replacing any
                    // earlier value.
                    if (user != null) {
                        if (user.hasAccessToMobilityExpenses()) {
                            arrayList.add(ExpenseSectionType.FUELS);
                        }
                        if (user.hasAccessToHomeExpenses()) {
                            arrayList.add(ExpenseSectionType.HOME);
                        }
                        // The mapping is not one to one by name: PTV access adds CARDS, fuel
                        // access adds FUELS_OIL and bulk packaged access adds GAS.
                        if (user.hasAccessToPTVExpenses()) {
                            arrayList.add(ExpenseSectionType.CARDS);
                        }
                        if (user.hasAccessToStarresaExpenses()) {
                            arrayList.add(ExpenseSectionType.STARRESSA);
                        }
                        if (user.hasAccessToAsphaltExpenses()) {
                            arrayList.add(ExpenseSectionType.ASPHALTS);
                        }
                        if (user.hasAccessToFuelExpenses()) {
                            arrayList.add(ExpenseSectionType.FUELS_OIL);
                        }
                        if (user.hasAccessToBulkPackagedExpenses()) {
                            arrayList.add(ExpenseSectionType.GAS);
                        }
                        if (user.hasAccessToLubricantExpenses()) {
                            arrayList.add(ExpenseSectionType.LUBRICANTS);
                        }
                        if (user.hasAccessToOtherExpenses()) {
                            arrayList.add(ExpenseSectionType.OTHERS);
                        }
                    }
                    // postValue can be called from any thread and delivers the list to observers
                    // later, on the main thread.
                    expensesViewModel.sectionTypes.postValue(arrayList);
                    return;
                }
                throw null;
            }
        }
    }
}
