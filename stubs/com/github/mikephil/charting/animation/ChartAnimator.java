// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.animation.ChartAnimator; the chart draws without animation, so the
// phases stay at 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
  protected float mPhaseY = 1f;
  protected float mPhaseX = 1f;

  public float getPhaseY() { return mPhaseY; }
  public float getPhaseX() { return mPhaseX; }
  public void setPhaseY(float phase) { mPhaseY = phase; }
  public void setPhaseX(float phase) { mPhaseX = phase; }
}
