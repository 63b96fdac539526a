/*
 * Fills the fragment's year spinner with the observed list of years through an ArrayAdapter that
 * uses the form spinner and dropdown layouts. On every emission it also attaches a new
 * GraphSpinnerListener to the spinner.
 */
package app.expenses;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import com.welnevo.welnevo.R;

import java.util.List;

/**
 * Fills the year spinner with the available years and listens to its selection.
 */
public final class YearSpinnerObserver<T> implements Observer<List<? extends String>> {

    public final BaseExpensesFragment fragment;

    @Override
    public void onChanged(List<? extends String> years) {

        BaseExpensesFragment baseExpensesFragment =
            this.fragment;

        Context context = baseExpensesFragment.getContext();
        // Without a context the adapter is not replaced, but the selection listener below is still
        // attached.
        if (context != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,
                R.layout.item_form_spinner, years);
            adapter.setDropDownViewResource(R.layout.item_form_dropdown);
            Spinner yearSpinner = baseExpensesFragment.getYearSpinner();
            if (yearSpinner != null) {
                yearSpinner.setAdapter(adapter);
            }
        }
        Spinner yearSpinner = baseExpensesFragment.getYearSpinner();
        if (yearSpinner != null) {
            // A fresh listener replaces the previous one on each emission, so exactly one listener
            // is active per spinner.
            yearSpinner.setOnItemSelectedListener(
                new GraphSpinnerListener(baseExpensesFragment));
        }
    }

    public YearSpinnerObserver(BaseExpensesFragment fragment) {
        this.fragment = fragment;
    }

}
