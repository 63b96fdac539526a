// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.components.Description, the text drawn in a chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  private String text = "Description Label";

  public void setText(String text) { this.text = text; }
  public String getText() { return text; }
}
