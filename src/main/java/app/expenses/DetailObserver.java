package app.expenses;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

/**
 * Listen changes in an expense and update the view accordantly
 */
public final class DetailObserver<T> implements Observer<AlertContent> {

    public final BaseExpensesFragment fragment;

    @Override
    public void onChanged(AlertContent it) {
        // Forwards every emission, including null, to the fragment's selection rendering.
        BaseExpensesFragment.accessShowAlert(this.fragment, it);
    }

    public DetailObserver(BaseExpensesFragment fragment) {
        this.fragment = fragment;
    }

}
