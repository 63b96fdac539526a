/*
 * Sorts TotalByYears entries newest year first, as used when the view model builds its year list.
 */
package app.expenses.starressa;

import com.welnevo.app.domain.entities.my_expenses.TotalByYears;

import java.util.Comparator;

import app.util.CoroutineUtils;

/**
 * Orders TotalByYears entries by year in descending order.
 */
public final class YearDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T va, T vb) {
        // Swapping the arguments reverses the order; elements that are not TotalByYears fail the
        // cast.
        return CoroutineUtils.compareValues(((TotalByYears)vb).getYear(), ((TotalByYears)va).getYear());
    }
}
