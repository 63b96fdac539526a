// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.data.DataSet: the entries of a data set and their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart's DataSet, which finds the entry for an x by binary search over entries
 * sorted by x, this stub compares every entry in a linear scan.
 */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
  protected List<T> mValues = null;
  protected float mYMax = -Float.MAX_VALUE;
  protected float mYMin = Float.MAX_VALUE;
  protected float mXMax = -Float.MAX_VALUE;
  protected float mXMin = Float.MAX_VALUE;

  public DataSet(List<T> values, String label) {
    super(label);
    this.mValues = values;
    if (mValues == null) {
      mValues = new ArrayList<T>();
    }
    calcMinMax();
  }

  @Override
  public void calcMinMax() {
    mYMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mXMin = Float.MAX_VALUE;
    for (T e : mValues) {
      if (e == null) continue;
      mXMin = Math.min(mXMin, e.getX());
      mXMax = Math.max(mXMax, e.getX());
      mYMin = Math.min(mYMin, e.getY());
      mYMax = Math.max(mYMax, e.getY());
    }
  }

  @Override
  public int getEntryCount() { return mValues.size(); }
  public List<T> getValues() { return mValues; }
  @Override
  public float getYMin() { return mYMin; }
  @Override
  public float getYMax() { return mYMax; }
  @Override
  public float getXMin() { return mXMin; }
  @Override
  public float getXMax() { return mXMax; }

  @Override
  public T getEntryForIndex(int index) { return mValues.get(index); }

  @Override
  public int getEntryIndex(T e) { return mValues.indexOf(e); }

  /** The entry whose x is closest to xValue; among equal x, the one whose y is closest. */
  @Override
  public T getEntryForXValue(float xValue, float closestToY) {
    T best = null;
    for (T e : mValues) {
      if (best == null) {
        best = e;
        continue;
      }
      float d = Math.abs(e.getX() - xValue);
      float bd = Math.abs(best.getX() - xValue);
      if (d < bd || (d == bd && !Float.isNaN(closestToY)
          && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
        best = e;
      }
    }
    return best;
  }
}
