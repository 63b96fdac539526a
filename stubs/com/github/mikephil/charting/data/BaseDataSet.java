// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.data.BaseDataSet: label, colours and axis side of a data set.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
  protected List<Integer> mColors;
  protected GradientColor mGradientColor = null;
  protected List<GradientColor> mGradientColors = null;
  private String mLabel = "DataSet";
  protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
  protected boolean mHighlightEnabled = true;
  protected boolean mDrawValues = true;

  public BaseDataSet(String label) {
    mColors = new ArrayList<>();
    mColors.add(Color.rgb(140, 234, 255));
    this.mLabel = label;
  }

  @Override
  public List<Integer> getColors() { return mColors; }

  @Override
  public int getColor() { return mColors.get(0); }

  @Override
  public int getColor(int index) { return mColors.get(index % mColors.size()); }

  public GradientColor getGradientColor() { return mGradientColor; }
  public GradientColor getGradientColor(int index) { return mGradientColors.get(index % mGradientColors.size()); }
  public List<GradientColor> getGradientColors() { return mGradientColors; }

  /** Makes the given colour the data set's only colour. */
  public void setColor(int color) {
    mColors.clear();
    mColors.add(color);
  }

  @Override
  public String getLabel() { return mLabel; }
  @Override
  public boolean isHighlightEnabled() { return mHighlightEnabled; }
  public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
  @Override
  public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
  public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
  @Override
  public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
  @Override
  public boolean isDrawValuesEnabled() { return mDrawValues; }
}
