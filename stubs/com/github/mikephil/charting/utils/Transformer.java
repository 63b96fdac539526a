// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.utils.Transformer: maps chart values to pixels of the content area
// (a plain linear mapping of the visible x range and the axis y range).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
  protected ViewPortHandler mViewPortHandler;
  protected float mXMin = 0f;
  protected float mXRange = 1f;
  protected float mYMin = 0f;
  protected float mYRange = 1f;

  public Transformer(ViewPortHandler viewPortHandler) {
    this.mViewPortHandler = viewPortHandler;
  }

  /** Sets the value window that fills the content area. */
  public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
    mXMin = xChartMin;
    mXRange = deltaX == 0f ? 1f : deltaX;
    mYMin = yChartMin;
    mYRange = deltaY == 0f ? 1f : deltaY;
  }

  protected float xToPixel(float x) {
    RectF r = mViewPortHandler.getContentRect();
    return r.left + (x - mXMin) / mXRange * r.width();
  }

  protected float yToPixel(float y) {
    RectF r = mViewPortHandler.getContentRect();
    return r.bottom - (y - mYMin) / mYRange * r.height();
  }

  /** Transforms pairs of (x, y) values in place into pixels. */
  public void pointValuesToPixel(float[] pts) {
    for (int i = 0; i + 1 < pts.length; i += 2) {
      pts[i] = xToPixel(pts[i]);
      pts[i + 1] = yToPixel(pts[i + 1]);
    }
  }

  public void rectValueToPixel(RectF r) {
    float left = xToPixel(r.left);
    float right = xToPixel(r.right);
    float top = yToPixel(r.top);
    float bottom = yToPixel(r.bottom);
    r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right),
        Math.max(top, bottom));
  }

  /** The value at a pixel x position. */
  public float pixelToValueX(float px) {
    RectF r = mViewPortHandler.getContentRect();
    return mXMin + (px - r.left) / (r.width() == 0f ? 1f : r.width()) * mXRange;
  }
}
