// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.renderer.AxisRenderer: the paints of an axis.
package com.github.mikephil.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library's AxisRenderer, this stub has no computeAxis, no limit-line paint and no
 * abstract render methods.
 */
public abstract class AxisRenderer extends Renderer {
  protected AxisBase mAxis;
  protected Transformer mTrans;
  protected Paint mGridPaint;
  protected Paint mAxisLabelPaint;
  protected Paint mAxisLinePaint;

  public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
    super(viewPortHandler);
    this.mTrans = trans;
    this.mAxis = axis;
    mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mGridPaint = new Paint();
    mGridPaint.setColor(Color.GRAY);
    mGridPaint.setStrokeWidth(1f);
    mGridPaint.setStyle(Paint.Style.STROKE);
    mGridPaint.setAlpha(90);
    mAxisLinePaint = new Paint();
    mAxisLinePaint.setColor(Color.BLACK);
    mAxisLinePaint.setStrokeWidth(1f);
    mAxisLinePaint.setStyle(Paint.Style.STROKE);
  }

  public Paint getPaintAxisLabels() {
    return mAxisLabelPaint;
  }
}
