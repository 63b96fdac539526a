// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.data.Entry, one (x, y) value of a data set.
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {
  private float x = 0f;

  public Entry() {}

  public Entry(float x, float y) {
    super(y);
    this.x = x;
  }

  public float getX() { return x; }
  public void setX(float x) { this.x = x; }

  @Override
  public String toString() {
    return "Entry, x: " + x + " y: " + getY();
  }
}
