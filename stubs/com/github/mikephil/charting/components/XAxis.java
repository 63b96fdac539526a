// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.components.XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  protected float mLabelRotationAngle = 0f;
  private boolean mAvoidFirstLastClipping = false;
  private XAxisPosition mPosition = XAxisPosition.TOP;

  public enum XAxisPosition {
    TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
  }

  public XAxisPosition getPosition() { return mPosition; }
  public void setPosition(XAxisPosition pos) { mPosition = pos; }
  public float getLabelRotationAngle() { return mLabelRotationAngle; }
  public void setLabelRotationAngle(float angle) { mLabelRotationAngle = angle; }
  public void setAvoidFirstLastClipping(boolean enabled) { mAvoidFirstLastClipping = enabled; }
  public boolean isAvoidFirstLastClippingEnabled() { return mAvoidFirstLastClipping; }
}
