/*
 * Immutable pair of start and end dates used as a value object. Equality, hash and text form
 * depend only on the two dates, and either date may be null.
 */
package app.expenses.usecase;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class GetCardExpensesParams {

    // The constructor arguments are stored in startDate and endDate.

    public final Date startDate;

    public final Date endDate;

    public GetCardExpensesParams(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once, and an object of another type is unequal. Otherwise
        // both dates must match under a null-safe comparison, so two params with null end dates
        // and equal starts are equal.
        if (this != o) {
            if (o instanceof GetCardExpensesParams) {
                GetCardExpensesParams other = (GetCardExpensesParams) o;
                if (!Intrinsics.areEqual(this.startDate, other.startDate) || !Intrinsics.areEqual(this.endDate, other.endDate)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Date start = this.startDate;
        // Combines 31 times the start hash with the end hash, counting a null date as 0. Two null
        // dates give 0, and a null start with end hash h gives h.
        int result = (start != null ? start.hashCode() : 0) * 31;
        Date end = this.endDate;
        return result + (end != null ? end.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GetCardExpensesParams(startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }
}
