// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.components.Legend: the style of the data-set legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
  public enum LegendForm {
    NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
  }

  public enum LegendVerticalAlignment {
    TOP, CENTER, BOTTOM
  }

  private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
  private LegendForm mShape = LegendForm.SQUARE;
  private boolean mWordWrapEnabled = false;

  public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }
  public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
  public void setForm(LegendForm shape) { mShape = shape; }
  public LegendForm getForm() { return mShape; }
  public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
  public boolean isWordWrapEnabled() { return mWordWrapEnabled; }
}
