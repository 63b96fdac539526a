/*
 * A value object that pairs a year text with a nullable month number. Equality, hashing and
 * toString all cover both fields.
 */
package app.expenses.model;

import kotlin.jvm.internal.Intrinsics;

public final class UiYearMonth {
    public final String year;
    public final Integer month;

    public UiYearMonth(String year, Integer month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Both fields are null. Such an instance equals any other all-null instance and hashes to 0.
     */
    public UiYearMonth() {
        this(null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiYearMonth) {
                UiYearMonth uiYearMonth = (UiYearMonth) obj;
                // Two nulls count as equal, so a year with no month only matches another year with
                // no month.
                if (Intrinsics.areEqual(this.year, uiYearMonth.year) && Intrinsics.areEqual(this.month, uiYearMonth.month)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String year = this.year;
        int monthHash = 0;
        // The year hash times 31, plus the month hash, with 0 used for null. For example, year "a"
        // (hash 97) with month 3 gives 97*31+3=3010.
        int afterYear = (year != null ? year.hashCode() : 0) * 31;
        Integer month = this.month;
        if (month != null) {
            monthHash = month.hashCode();
        }
        return afterYear + monthHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UiYearMonth(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(")");
        return sb.toString();
    }

    public String getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }
}
