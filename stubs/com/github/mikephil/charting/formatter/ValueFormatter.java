// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.formatter.ValueFormatter: turns axis values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }

  public String getFormattedValue(float value) {
    return String.valueOf(value);
  }
}
