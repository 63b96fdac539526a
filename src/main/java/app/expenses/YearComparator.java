/*
 * Reverses compareStrings' order of year strings by passing the second entry before the first.
 */
package app.expenses;

import com.welnevo.app.domain.entities.my_expenses.TotalByYears;

import java.util.Comparator;

import app.util.CoroutineUtils;

public final class YearComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return CoroutineUtils.compareStrings(((TotalByYears)b).getYear(), ((TotalByYears)a).getYear());
    }

}
