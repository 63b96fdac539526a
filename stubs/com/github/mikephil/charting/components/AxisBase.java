// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.components.AxisBase: axis range, label positions and style.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  protected ValueFormatter mAxisValueFormatter;
  private int mGridColor = Color.GRAY;
  private int mAxisLineColor = Color.GRAY;
  public float[] mEntries = new float[] {};
  public float[] mCenteredEntries = new float[] {};
  public int mEntryCount;
  private int mLabelCount = 6;
  protected float mGranularity = 1.0f;
  protected boolean mGranularityEnabled = false;
  protected boolean mDrawGridLines = true;
  protected boolean mDrawAxisLine = true;
  protected boolean mDrawLabels = true;
  protected boolean mCenterAxisLabels = false;
  protected boolean mCustomAxisMin = false;
  protected boolean mCustomAxisMax = false;
  public float mAxisMaximum = 0f;
  public float mAxisMinimum = 0f;
  public float mAxisRange = 0f;

  public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
  public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
  public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
  public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
  public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
  public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels && mEntryCount > 0; }
  public void setGridColor(int color) { mGridColor = color; }
  public int getGridColor() { return mGridColor; }
  public void setAxisLineColor(int color) { mAxisLineColor = color; }
  public int getAxisLineColor() { return mAxisLineColor; }
  public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
  public boolean isDrawLabelsEnabled() { return mDrawLabels; }

  /** Sets the number of labels, kept between 2 and 25. */
  public void setLabelCount(int count) {
    if (count > 25) count = 25;
    if (count < 2) count = 2;
    mLabelCount = count;
  }

  public int getLabelCount() { return mLabelCount; }

  public void setGranularity(float granularity) {
    mGranularity = granularity;
    mGranularityEnabled = true;
  }

  public float getGranularity() { return mGranularity; }

  public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }

  public ValueFormatter getValueFormatter() {
    if (mAxisValueFormatter == null) {
      // The library creates a DefaultAxisValueFormatter that uses the axis's decimal count here;
      // this stub uses a bare ValueFormatter instead.
      mAxisValueFormatter = new ValueFormatter() {};
    }
    return mAxisValueFormatter;
  }

  public void setAxisMinimum(float min) {
    mCustomAxisMin = true;
    mAxisMinimum = min;
    this.mAxisRange = Math.abs(mAxisMaximum - min);
  }

  public void setAxisMaximum(float max) {
    mCustomAxisMax = true;
    mAxisMaximum = max;
    this.mAxisRange = Math.abs(max - mAxisMinimum);
  }

  /** Sets the range from the data, unless a minimum or maximum was given. */
  public void calculate(float dataMin, float dataMax) {
    // Unlike the library, this stub adds no extra space below the minimum or above the maximum
    // taken from the data.
    float min = mCustomAxisMin ? mAxisMinimum : dataMin;
    float max = mCustomAxisMax ? mAxisMaximum : dataMax;
    if (Math.abs(max - min) == 0f) {
      max = max + 1f;
      min = min - 1f;
    }
    mAxisMinimum = min;
    mAxisMaximum = max;
    mAxisRange = Math.abs(max - min);
  }

  /** Places mEntryCount labels from the minimum to the maximum, one granularity step apart at least. */
  public void computeEntries() {
    int labelCount = mLabelCount;
    double range = Math.abs(mAxisMaximum - mAxisMinimum);
    if (labelCount == 0 || range <= 0) {
      mEntries = new float[] {};
      mCenteredEntries = new float[] {};
      mEntryCount = 0;
      return;
    }
    // The library rounds this interval to one significant digit, so a range of 10 over 6 labels
    // gives 2 there but 1.667 here.
    double interval = range / labelCount;
    if (mGranularityEnabled && interval < mGranularity) {
      interval = mGranularity;
    }
    double first = Math.ceil(mAxisMinimum / interval) * interval;
    if (mCenterAxisLabels) {
      first -= interval;
    }
    double last = Math.floor(mAxisMaximum / interval) * interval;
    int n = 0;
    for (double f = first; f <= last + interval * 1e-6; f += interval) {
      n++;
    }
    mEntryCount = n;
    mEntries = new float[n];
    double f = first;
    for (int i = 0; i < n; i++, f += interval) {
      mEntries[i] = (float) f;
    }
    mCenteredEntries = new float[n];
    for (int i = 0; i < n; i++) {
      mCenteredEntries[i] = mEntries[i] + (float) interval / 2f;
    }
  }
}
