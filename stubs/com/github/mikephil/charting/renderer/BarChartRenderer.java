// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.renderer.BarChartRenderer: draws each data set's bars as plain
// rectangles, with optional shadows and borders, and the highlighted bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
  protected BarDataProvider mChart;
  protected RectF mBarRect = new RectF();
  protected BarBuffer[] mBarBuffers;
  protected Paint mShadowPaint;
  protected Paint mBarBorderPaint;

  public BarChartRenderer(BarDataProvider chart, ChartAnimator animator,
      ViewPortHandler viewPortHandler) {
    super(animator, viewPortHandler);
    this.mChart = chart;
    mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mHighlightPaint.setStyle(Paint.Style.FILL);
    mHighlightPaint.setColor(Color.rgb(0, 0, 0));
    mHighlightPaint.setAlpha(120);
    mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mShadowPaint.setStyle(Paint.Style.FILL);
    mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mBarBorderPaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  public void initBuffers() {
    BarData barData = mChart.getBarData();
    if (barData == null) {
      mBarBuffers = new BarBuffer[0];
      return;
    }
    mBarBuffers = new BarBuffer[barData.getDataSetCount()];
    for (int i = 0; i < mBarBuffers.length; i++) {
      IBarDataSet set = barData.getDataSetByIndex(i);
      // The library sizes each buffer by the stack size and passes whether the set is stacked;
      // this stub always builds an unstacked buffer of four floats per entry.
      mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4, barData.getDataSetCount(), false);
    }
  }

  @Override
  public void drawData(Canvas c) {
    BarData barData = mChart.getBarData();
    if (barData == null) return;
    if (mBarBuffers == null || mBarBuffers.length != barData.getDataSetCount()) {
      initBuffers();
    }
    for (int i = 0; i < barData.getDataSetCount(); i++) {
      IBarDataSet set = barData.getDataSetByIndex(i);
      // The library draws a set only when it is visible; this stub ignores visibility and skips
      // only sets with no entries.
      if (set.getEntryCount() > 0) {
        drawDataSet(c, set, i);
      }
    }
  }

  protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
    mBarBorderPaint.setColor(dataSet.getBarBorderColor());
    mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
    boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
    float phaseX = mAnimator.getPhaseX();
    float phaseY = mAnimator.getPhaseY();

    if (mChart.isDrawBarShadowEnabled()) {
      mShadowPaint.setColor(dataSet.getBarShadowColor());
      float barWidthHalf = mChart.getBarData().getBarWidth() / 2.0f;
      int count = Math.min((int) (Math.ceil((float) (dataSet.getEntryCount()) * phaseX)),
          dataSet.getEntryCount());
      RectF shadow = new RectF();
      for (int i = 0; i < count; i++) {
        BarEntry e = dataSet.getEntryForIndex(i);
        shadow.left = e.getX() - barWidthHalf;
        shadow.right = e.getX() + barWidthHalf;
        trans.rectValueToPixel(shadow);
        if (!mViewPortHandler.isInBoundsLeft(shadow.right)) continue;
        if (!mViewPortHandler.isInBoundsRight(shadow.left)) break;
        shadow.top = mViewPortHandler.contentTop();
        shadow.bottom = mViewPortHandler.contentBottom();
        c.drawRect(shadow, mShadowPaint);
      }
    }

    BarBuffer buffer = mBarBuffers[index];
    buffer.setPhases(phaseX, phaseY);
    buffer.setDataSet(index);
    buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
    buffer.setBarWidth(mChart.getBarData().getBarWidth());
    buffer.feed(dataSet);
    trans.pointValuesToPixel(buffer.buffer);

    boolean isSingleColor = dataSet.getColors().size() == 1;
    if (isSingleColor) {
      mRenderPaint.setColor(dataSet.getColor());
    }
    for (int j = 0; j < buffer.size(); j += 4) {
      if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue;
      if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break;
      if (!isSingleColor) {
        mRenderPaint.setColor(dataSet.getColor(j / 4));
      }
      c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
          buffer.buffer[j + 3], mRenderPaint);
      if (drawBorder) {
        c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
            buffer.buffer[j + 3], mBarBorderPaint);
      }
    }
  }

  /** Sets mBarRect to the pixel rectangle of a bar from y1 to y2 around x. */
  protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf,
      Transformer trans) {
    float left = x - barWidthHalf;
    float right = x + barWidthHalf;
    float top = y1 * mAnimator.getPhaseY();
    float bottom = y2 * mAnimator.getPhaseY();
    mBarRect.set(left, top, right, bottom);
    trans.rectValueToPixel(mBarRect);
  }

  @Override
  public void drawHighlighted(Canvas c, Highlight[] indices) {
    BarData barData = mChart.getBarData();
    if (barData == null) return;
    for (Highlight high : indices) {
      IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
      if (set == null || !set.isHighlightEnabled()) continue;
      BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
      if (!isInBoundsX(e, set)) continue;
      Transformer trans = mChart.getTransformer(set.getAxisDependency());
      mHighlightPaint.setColor(set.getHighLightColor());
      mHighlightPaint.setAlpha(set.getHighLightAlpha());
      // The library splits a stacked entry by the highlight's stack index; this stub always
      // highlights the whole bar, from the entry's y down to zero.
      prepareBarHighlight(e.getX(), e.getY(), 0f, barData.getBarWidth() / 2f, trans);
      high.setDraw(mBarRect.centerX(), mBarRect.top);
      c.drawRect(mBarRect, mHighlightPaint);
    }
  }
}
