// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.interfaces.datasets.IBarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * Lacks the library's stacking methods, such as isStacked and getStackSize.
 */
public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
  int getBarShadowColor();
  float getBarBorderWidth();
  int getBarBorderColor();
  int getHighLightAlpha();
  GradientColor getGradientColor();
  GradientColor getGradientColor(int index);
  List<GradientColor> getGradientColors();
}
