// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.utils.ViewPortHandler, the chart's size and content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Unlike the library's ViewPortHandler, this stub keeps no touch matrix, so it has no zoom or pan
 * state, only the chart size and the content rectangle.
 */
public class ViewPortHandler {
  protected final RectF mContentRect = new RectF();
  protected float mChartWidth = 0f;
  protected float mChartHeight = 0f;

  public void setChartDimens(float width, float height) {
    float offsetLeft = this.offsetLeft();
    float offsetTop = this.offsetTop();
    float offsetRight = this.offsetRight();
    float offsetBottom = this.offsetBottom();
    mChartHeight = height;
    mChartWidth = width;
    restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
  }

  public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight,
      float offsetBottom) {
    mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight,
        mChartHeight - offsetBottom);
  }

  public float offsetLeft() { return mContentRect.left; }
  public float offsetRight() { return mChartWidth - mContentRect.right; }
  public float offsetTop() { return mContentRect.top; }
  public float offsetBottom() { return mChartHeight - mContentRect.bottom; }
  public float contentLeft() { return mContentRect.left; }
  public float contentRight() { return mContentRect.right; }
  public float contentTop() { return mContentRect.top; }
  public float contentBottom() { return mContentRect.bottom; }
  public float contentWidth() { return mContentRect.width(); }
  public float contentHeight() { return mContentRect.height(); }
  public RectF getContentRect() { return mContentRect; }
  public float getChartWidth() { return mChartWidth; }
  public float getChartHeight() { return mChartHeight; }

  public boolean isInBoundsLeft(float x) {
    return mContentRect.left <= x + 1;
  }

  public boolean isInBoundsRight(float x) {
    x = (float) ((int) (x * 100.f)) / 100.f;
    return mContentRect.right >= x - 1;
  }

  public boolean isInBoundsX(float x) {
    return isInBoundsLeft(x) && isInBoundsRight(x);
  }
}
