/*
 * Renders the product expense summary into the fragment's list container. A null or empty list
 * switches the fragment to its empty layout. Any other list switches to the list layout, rebuilds
 * the container with one ExpenseItemView per entry, and stores the list in the fragment's
 * chartItems.
 */
package app.expenses;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.expenses.model.UiProductExpenses;
import app.presentation.expenses.views.ExpenseItemView;

import java.util.List;

/**
 * Observe changes in the summary list and render it accordantly
 */
public final class SummaryListObserver<T> implements Observer<List<? extends UiProductExpenses>> {

    public final BaseExpensesFragment fragment;

    @Override
    public void onChanged(List<? extends UiProductExpenses> its) {

        // A null list is treated the same as an empty one.
        boolean isEmpty = its != null ?
            its.isEmpty(): true;

        if (isEmpty) {
            this.fragment.showEmptyLayout();
        } else {

            this.fragment.showListLayout();
            BaseExpensesFragment baseExpensesFragment = this.fragment;
            LinearLayout listContainer = baseExpensesFragment.getListContainer();

            if (listContainer != null) {
                // Existing rows are removed first, so each emission replaces the list instead of
                // appending to it.
                listContainer.removeAllViews();
            }

            if (null != its) {
                for (UiProductExpenses it : its) {
                    Context context = baseExpensesFragment.getContext();
                    // Without a context the rows are skipped, yet chartItems is still updated
                    // below.
                    if (context != null) {
                        ExpenseItemView itemView = new ExpenseItemView(context);
                        itemView.bindExpense(it.getIcon(), it.getName(),
                            it.getQuantity(), it.getBadgeColor());

                        LinearLayout container = baseExpensesFragment.getListContainer();
                        if (container != null) {
                            container.addView(itemView);
                        }
                    }
                }
            }

            // Only a non-empty list is stored, so an empty emission leaves the previously stored
            // list in place.
            this.fragment.chartItems = its;
        }
    }

    public SummaryListObserver(BaseExpensesFragment fragment) {
        this.fragment = fragment;
    }

}
