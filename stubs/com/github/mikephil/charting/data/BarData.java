// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.data.BarData: bar data sets, the bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
  private float mBarWidth = 0.85f;

  public BarData() {
    super();
  }

  public void setBarWidth(float mBarWidth) { this.mBarWidth = mBarWidth; }
  public float getBarWidth() { return mBarWidth; }

  /** Width of one group: every set's bar and bar space, plus the group space. */
  public float getGroupWidth(float groupSpace, float barSpace) {
    return mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
  }

  /**
   * Places the i-th entry of every set side by side in group i, the groups starting at fromX;
   * this changes the entries' x values. With one set or none, nothing changes.
   */
  public void groupBars(float fromX, float groupSpace, float barSpace) {
    int setCount = mDataSets.size();
    if (setCount <= 1) return;
    int maxEntryCount = 0;
    for (IBarDataSet set : mDataSets) {
      maxEntryCount = Math.max(maxEntryCount, set.getEntryCount());
    }
    float groupSpaceWidthHalf = groupSpace / 2f;
    float barSpaceHalf = barSpace / 2f;
    float barWidthHalf = mBarWidth / 2f;
    float interval = getGroupWidth(groupSpace, barSpace);
    for (int i = 0; i < maxEntryCount; i++) {
      float start = fromX;
      fromX += groupSpaceWidthHalf;
      for (IBarDataSet set : mDataSets) {
        fromX += barSpaceHalf;
        fromX += barWidthHalf;
        if (i < set.getEntryCount()) {
          BarEntry entry = set.getEntryForIndex(i);
          if (entry != null) {
            entry.setX(fromX);
          }
        }
        fromX += barWidthHalf;
        fromX += barSpaceHalf;
      }
      fromX += groupSpaceWidthHalf;
      float innerInterval = fromX - start;
      float diff = interval - innerInterval;
      if (diff > 0 || diff < 0) {
        fromX += diff;
      }
    }
    notifyDataChanged();
  }
}
