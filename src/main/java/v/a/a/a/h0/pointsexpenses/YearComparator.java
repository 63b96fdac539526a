/*
 * Casts both arguments to YearExpense, so it may only sort such lists; passing b before a reverses
 * the natural year order.
 */
package v.a.a.a.h0.pointsexpenses;

import com.welnevo.app.domain.entities.my_expenses.YearExpense;

import java.util.Comparator;

import app.util.CoroutineUtils;

// Orders year expenses by year, newest first.
public final class YearComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return CoroutineUtils.compareValues(((YearExpense) b).getYear(), ((YearExpense) a).getYear());
    }
}
