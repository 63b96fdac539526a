// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.renderer.XAxisRenderer: draws the x-axis labels, grid lines and
// axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
  protected XAxis mXAxis;

  public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
    super(viewPortHandler, trans, xAxis);
    this.mXAxis = xAxis;
    mAxisLabelPaint.setColor(0xff000000);
    mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
  }

  /** Draws the labels below the content area (above it for a top axis). */
  public void renderAxisLabels(Canvas c) {
    if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
    mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
    mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
    mAxisLabelPaint.setColor(mXAxis.getTextColor());
    // The library places labels using the axis's y offset, handles the inside and both-sided
    // positions separately, and anchors top labels at their bottom; this stub treats only TOP
    // specially, with a gap of 1.5 text sizes, and draws every other position below the content
    // area with a fixed 4 dp gap.
    if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
      drawLabels(c, mViewPortHandler.contentTop() - mAxisLabelPaint.getTextSize() * 1.5f,
          MPPointF.getInstance(0.5f, 0.0f));
    } else {
      drawLabels(c, mViewPortHandler.contentBottom() + Utils.convertDpToPixel(4f),
          MPPointF.getInstance(0.5f, 0.0f));
    }
  }

  public void renderAxisLine(Canvas c) {
    if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
    mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
    // For a both-sided axis this stub draws only the bottom line, where the library draws both.
    float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
        ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
    c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y,
        mAxisLinePaint);
  }

  public void renderGridLines(Canvas c) {
    if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
    mGridPaint.setColor(mXAxis.getGridColor());
    float[] positions = new float[mXAxis.mEntryCount * 2];
    for (int i = 0; i < positions.length; i += 2) {
      positions[i] = mXAxis.mEntries[i / 2];
    }
    mTrans.pointValuesToPixel(positions);
    for (int i = 0; i < positions.length; i += 2) {
      float x = positions[i];
      if (mViewPortHandler.isInBoundsX(x)) {
        c.drawLine(x, mViewPortHandler.contentBottom(), x, mViewPortHandler.contentTop(),
            mGridPaint);
      }
    }
  }

  /** Draws every label whose position lies inside the content area's x bounds. */
  protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
    float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
    boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
    float[] positions = new float[mXAxis.mEntryCount * 2];
    for (int i = 0; i < positions.length; i += 2) {
      if (centeringEnabled) {
        positions[i] = mXAxis.mCenteredEntries[i / 2];
      } else {
        positions[i] = mXAxis.mEntries[i / 2];
      }
    }
    mTrans.pointValuesToPixel(positions);
    for (int i = 0; i < positions.length; i += 2) {
      float x = positions[i];
      if (mViewPortHandler.isInBoundsX(x)) {
        String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
        if (mXAxis.isAvoidFirstLastClippingEnabled()) {
          if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
            if (width > mViewPortHandler.offsetRight() * 2
                && x + width > mViewPortHandler.getChartWidth()) {
              x -= width / 2;
            }
          } else if (i == 0) {
            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
            x += width / 2;
          }
        }
        drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
      }
    }
  }

  protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
      float angleDegrees) {
    Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
  }
}
