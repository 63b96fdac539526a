// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.components.YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  private AxisDependency mAxisDependency;

  public enum AxisDependency {
    LEFT, RIGHT
  }

  public YAxis(AxisDependency position) {
    this.mAxisDependency = position;
  }

  public AxisDependency getAxisDependency() { return mAxisDependency; }
}
