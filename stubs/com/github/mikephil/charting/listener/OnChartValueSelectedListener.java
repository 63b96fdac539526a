// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.listener.OnChartValueSelectedListener.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
  void onValueSelected(Entry e, Highlight h);

  void onNothingSelected();
}
