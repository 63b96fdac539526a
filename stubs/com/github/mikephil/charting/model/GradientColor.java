// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.model.GradientColor, a start and end colour.
package com.github.mikephil.charting.model;

public class GradientColor {
  private int startColor;
  private int endColor;

  public GradientColor(int startColor, int endColor) {
    this.startColor = startColor;
    this.endColor = endColor;
  }

  public int getStartColor() { return startColor; }
  public int getEndColor() { return endColor; }
}
