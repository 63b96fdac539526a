// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.highlight.Highlight: which entry of which data set is highlighted,
// and where it was drawn.
package com.github.mikephil.charting.highlight;

public class Highlight {
  private float mX = Float.NaN;
  private float mY = Float.NaN;
  private int mDataSetIndex;
  private float mDrawX;
  private float mDrawY;

  public Highlight(float x, float y, int dataSetIndex) {
    this.mX = x;
    this.mY = y;
    this.mDataSetIndex = dataSetIndex;
  }

  public float getX() { return mX; }
  public float getY() { return mY; }
  public int getDataSetIndex() { return mDataSetIndex; }
  public float getDrawX() { return mDrawX; }
  public float getDrawY() { return mDrawY; }

  /** Stores the pixel position at which the highlight was drawn. */
  public void setDraw(float x, float y) {
    this.mDrawX = x;
    this.mDrawY = y;
  }

  public boolean equalTo(Highlight h) {
    return h != null && this.mDataSetIndex == h.mDataSetIndex && this.mX == h.mX;
  }

  @Override
  public String toString() {
    return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
  }
}
