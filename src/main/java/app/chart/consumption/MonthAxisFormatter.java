/*
 * Turns an x-axis value into a short upper-case month name in the default locale, but only for
 * month indices listed in months. Any other value, and every value when the list is empty, gives
 * an empty string.
 */
package app.chart.consumption;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class MonthAxisFormatter extends ValueFormatter {
  public final String yearSuffix;
  public final List<Integer> months;

  public MonthAxisFormatter(List<Integer> months, String yearSuffix) {
    this.months = months;
    // The suffix argument is ignored; labels carry only the month name.
    this.yearSuffix = null;
  }

  @Override
  public String getFormattedValue(float value) {
    if (months.size() > 0) {
      final int monthIndex = (int) value;
      String suffix = yearSuffix != null ? yearSuffix : "";
      String month = "";

      if (suffix.length() > 2) {
        suffix = suffix.substring(suffix.length() - 2);
      }
      // When the month is not in the list, month stays empty, so that axis position is drawn
      // without a label.
      int index = months.indexOf(monthIndex);
      if (index >= 0 && index < months.size()) {
        Locale locale = Locale.getDefault();
        final Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The day is pinned to 1 so that setting the month cannot roll over into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, monthIndex);
        // Index 2 with an English default locale yields MAR; names longer than three characters
        // are cut to three below.
        month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale);
        if (month != null)
          month = month.toUpperCase(locale);
        else
          month = String.valueOf(monthIndex);
      }
      if (month.length() > 3) {
        month = month.substring(0, 3);
      }
      suffix = suffix.trim();
      if (suffix.length() > 0)
        month += " " + suffix;
      return month;
    } else {
      return "";
    }
  }
}
