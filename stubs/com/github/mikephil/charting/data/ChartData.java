// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.data.ChartData: the data sets of a chart and their bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chart's data sets and the x and y bounds across all of them, kept apart for the left
 * and right axis sides. Each notifyDataChanged or addDataSet resets the bounds, reruns calcMinMax
 * on every set and skips sets without entries.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  protected float mYMax = -Float.MAX_VALUE;
  protected float mYMin = Float.MAX_VALUE;
  protected float mXMax = -Float.MAX_VALUE;
  protected float mXMin = Float.MAX_VALUE;
  protected float mLeftAxisMax = -Float.MAX_VALUE;
  protected float mLeftAxisMin = Float.MAX_VALUE;
  protected float mRightAxisMax = -Float.MAX_VALUE;
  protected float mRightAxisMin = Float.MAX_VALUE;
  protected List<T> mDataSets;

  public ChartData() {
    mDataSets = new ArrayList<T>();
  }

  public void notifyDataChanged() {
    calcMinMax();
  }

  protected void calcMinMax() {
    mYMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mXMin = Float.MAX_VALUE;
    mLeftAxisMax = -Float.MAX_VALUE;
    mLeftAxisMin = Float.MAX_VALUE;
    mRightAxisMax = -Float.MAX_VALUE;
    mRightAxisMin = Float.MAX_VALUE;
    for (T set : mDataSets) {
      set.calcMinMax();
      if (set.getEntryCount() == 0) continue;
      mYMax = Math.max(mYMax, set.getYMax());
      mYMin = Math.min(mYMin, set.getYMin());
      mXMax = Math.max(mXMax, set.getXMax());
      mXMin = Math.min(mXMin, set.getXMin());
      if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
        mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
        mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
      } else {
        mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
        mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
      }
    }
  }

  public int getDataSetCount() { return mDataSets.size(); }
  public float getYMin() { return mYMin; }
  public float getYMax() { return mYMax; }
  public float getXMin() { return mXMin; }
  public float getXMax() { return mXMax; }

  /** The minimum y of one axis side; a side without data sets takes the other side's. */
  public float getYMin(YAxis.AxisDependency axis) {
    if (axis == YAxis.AxisDependency.LEFT) {
      return mLeftAxisMin == Float.MAX_VALUE ? mRightAxisMin : mLeftAxisMin;
    }
    return mRightAxisMin == Float.MAX_VALUE ? mLeftAxisMin : mRightAxisMin;
  }

  public float getYMax(YAxis.AxisDependency axis) {
    if (axis == YAxis.AxisDependency.LEFT) {
      return mLeftAxisMax == -Float.MAX_VALUE ? mRightAxisMax : mLeftAxisMax;
    }
    return mRightAxisMax == -Float.MAX_VALUE ? mLeftAxisMax : mRightAxisMax;
  }

  public List<T> getDataSets() { return mDataSets; }

  public T getDataSetByIndex(int index) {
    if (mDataSets == null || index < 0 || index >= mDataSets.size()) return null;
    return mDataSets.get(index);
  }

  public void addDataSet(T d) {
    if (d == null) return;
    mDataSets.add(d);
    calcMinMax();
  }

  public int getEntryCount() {
    int count = 0;
    for (T set : mDataSets) {
      count += set.getEntryCount();
    }
    return count;
  }
}
