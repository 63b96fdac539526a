// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.renderer.Renderer.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {
  protected ViewPortHandler mViewPortHandler;

  public Renderer(ViewPortHandler viewPortHandler) {
    this.mViewPortHandler = viewPortHandler;
  }
}
