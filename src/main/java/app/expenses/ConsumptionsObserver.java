/*
 * Observer that passes each AlertContent emitted by a LiveData to the expenses fragment given at
 * construction, which displays it through its static accessShowAlert method.
 */
package app.expenses;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.my_expenses.MyExpensesFragment;

public final class ConsumptionsObserver<T> implements Observer<AlertContent> {
    public final MyExpensesFragment fragment;

    @Override
    public final void onChanged(AlertContent alertContent) {
        MyExpensesFragment.accessShowAlert(this.fragment, alertContent);
    }

    public ConsumptionsObserver(MyExpensesFragment myExpensesFragment) {
        this.fragment = myExpensesFragment;
    }
}
