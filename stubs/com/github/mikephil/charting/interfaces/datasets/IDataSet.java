// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.interfaces.datasets.IDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Declares only part of the library's IDataSet; isVisible and setValueFormatter, for example, are
 * absent.
 */
public interface IDataSet<T extends Entry> {
  float getYMin();
  float getYMax();
  float getXMin();
  float getXMax();
  int getEntryCount();
  void calcMinMax();
  T getEntryForIndex(int index);
  T getEntryForXValue(float xValue, float closestToY);
  int getEntryIndex(T e);
  String getLabel();
  boolean isHighlightEnabled();
  List<Integer> getColors();
  int getColor();
  int getColor(int index);
  YAxis.AxisDependency getAxisDependency();
  void setDrawValues(boolean enabled);
  boolean isDrawValuesEnabled();
}
