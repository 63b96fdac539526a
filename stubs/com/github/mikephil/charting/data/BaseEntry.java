// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.data.BaseEntry, an entry's y value.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
  private float y = 0f;

  public BaseEntry() {}

  public BaseEntry(float y) {
    this.y = y;
  }

  public float getY() { return y; }
  public void setY(float y) { this.y = y; }
}
