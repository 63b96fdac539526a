// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.utils.MPPointF, a point with float coordinates.
package com.github.mikephil.charting.utils;

public class MPPointF {
  public float x;
  public float y;

  public MPPointF() {}

  public MPPointF(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public static MPPointF getInstance(float x, float y) {
    return new MPPointF(x, y);
  }
}
