/*
 * Updates the detail labels for the selected year and month. It first builds twelve month names in
 * the default locale, each capitalised, then writes a "detail:" prefix and the "Month Year" text
 * into the amount and volume views. Finally it writes the year followed by a colon into the
 * total-by-year view and records the year as the fragment's currentYear.
 */
package app.expenses;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.ViewIds;
import app.expenses.model.UiYearMonth;

import com.welnevo.welnevo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Listen changes for the selected year and month and setup the
 * views accordantly.
 */
public final class YearMonthObserver<T> implements Observer<UiYearMonth> {

    public final BaseExpensesFragment fragment;

    @Override
    public void onChanged(UiYearMonth it) {

        BaseExpensesFragment baseExpensesFragment =
            this.fragment;

        List<String> monthStrings = new ArrayList<>();

        // One Calendar is reused for all twelve months. The day is set to 1 before formatting, so
        // a current date of the 31st cannot roll February over into March.
        Calendar calendar = Calendar.getInstance();

        Locale locale = Locale.getDefault();
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM", locale);

        for(int i = 0; 11 >= i; ++i) {
            calendar.set(Calendar.MONTH, i);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            String monthString = formatter.format(calendar.getTime());

            // Capitalize the month name
            if (monthString.length() > 0) {
                char firstLetter = Character.toUpperCase(monthString.charAt(0));
                String rest = monthString.substring(1);
                rest = rest.toLowerCase(locale);
                monthString = String.valueOf(firstLetter) + rest;
            }
            monthStrings.add(monthString);
        }
        Number monthNumber = it.getMonth();
        if (monthNumber != null) {
            // Used as a 0-based index into the twelve names, so a month outside 0 to 11 throws an
            // IndexOutOfBoundsException.
            int month = monthNumber.intValue();

            String txt = baseExpensesFragment.getString(R.string.detail) + ":";
            String year = it.getYear();
            if (year == null) {
                // A null year becomes empty, so the body ends in a trailing space, for example
                // "March ".
                year = "";
            }
            String body = monthStrings.get(month) + ' ' + year;

            TextView amountText = baseExpensesFragment.getAmountText();
            if (amountText != null) {
                amountText.setText(txt);
            }

            TextView volumeText = baseExpensesFragment.getVolumeText();
            if (volumeText != null) {
                volumeText.setText(body);
            }
        }

        TextView textView = (TextView)baseExpensesFragment.findCachedView(ViewIds.totalByYearValue);
        textView.setText((it.getYear() == null ? "" : it.getYear()) + ":");

        // Stored as received, so currentYear can be null.
        baseExpensesFragment.currentYear = it.getYear();
    }

    public YearMonthObserver(BaseExpensesFragment fragment) {
        this.fragment = fragment;
    }

}
