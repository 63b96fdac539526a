/*
 * Date helpers built on one lazily created Calendar that every caller shares. beginningOfDay
 * writes the date into that calendar, zeroes its time fields in the default time zone and returns
 * a new Date; sameDay compares two such midnights, and isToday defers to Android's DateUtils.
 */
package app.ui.extensions;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;

public final class DateExtensionsKt {
    // Shared calendar, created on first use
    public static final Lazy calendarDelegate = kotlin.LazyKt.lazy(Calendar::getInstance);

    /**
     * Returns a date for the starting moment of a day.
     *
     * For example: 2018-02-05 00:00:00.000
     */
    public static final Date beginningOfDay(Date date) {
        getCalendar().setTime(date);
        getCalendar().set(Calendar.HOUR_OF_DAY, 0);
        getCalendar().set(Calendar.MINUTE, 0);
        getCalendar().set(Calendar.SECOND, 0);
        getCalendar().set(Calendar.MILLISECOND, 0);
        return getCalendar().getTime();
    }

    public static final boolean isToday(Date date) {
        return DateUtils.isToday(date.getTime());
    }

    public static final boolean sameDay(Date date, Date previousDate) {
        Date startOfDay1 = beginningOfDay(previousDate);
        Date startOfDay2 = beginningOfDay(date);

        long diff = Math.abs(startOfDay1.getTime() - startOfDay2.getTime());
        // Rounding to whole days absorbs a 23- or 25-hour gap between midnights. For example,
        // 22:00 one day and 01:00 the next give midnights 24 hours apart, so days is 1 and the
        // result is false.
        long days = Math.round(diff / 86400000.0);

        return days == 0L;
    }

    public static final Calendar getCalendar() {
        return (Calendar) calendarDelegate.getValue();
    }
}
