/*
 * Forwards each observed boolean to the fragment: true shows the progress indicator and false
 * dismisses it.
 */
package app.expenses;

import androidx.lifecycle.Observer;

public final class ProgressObserver<T> implements Observer<Boolean> {

    public final BaseExpensesFragment fragment;

    @Override
    public void onChanged(Boolean progress) {
        // The Boolean is unboxed here, so a null emission throws a NullPointerException.
        if (progress.booleanValue()) {
            BaseExpensesFragment.accessShowProgressIndicator(this.fragment);
        } else {
            BaseExpensesFragment.accessDismissProgressIndicator(this.fragment);
        }

    }

    public ProgressObserver(BaseExpensesFragment fragment) {
        this.fragment = fragment;
    }

}
