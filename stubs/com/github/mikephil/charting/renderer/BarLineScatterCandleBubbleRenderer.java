// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
  public BarLineScatterCandleBubbleRenderer(ChartAnimator animator,
      ViewPortHandler viewPortHandler) {
    super(animator, viewPortHandler);
  }

  /** Whether the entry is among those the x phase lets be drawn. */
  @SuppressWarnings("unchecked")
  protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
    if (e == null) return false;
    float entryIndex = set.getEntryIndex(e);
    return !(entryIndex >= set.getEntryCount() * mAnimator.getPhaseX());
  }
}
