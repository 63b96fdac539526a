/*
 * Replaces MPAndroidChart's bar drawing with rounded rectangles, for both the data bars and their
 * highlights. drawDataSet draws optional full-height shadows, then fills the bar buffer for the
 * data set, converts it to pixels, and paints each on-screen bar with its colour or gradient and
 * an optional border. drawHighlighted repaints the selected bars using the base renderer's
 * mBarRect. The corner radius is fixed at construction and is used for both x and y, so all four
 * corners of every bar are rounded.
 */
package app.chart.consumption;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** Simple bar renderer with rounded corners. */
public final class RoundedBarRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
  public final float cornerRadius;
  /**
   * Scratch rectangle used only for shadow bars and reused on every iteration; highlights use the
   * inherited mBarRect.
   */
  public final RectF barRect;

  public RoundedBarRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart,
      com.github.mikephil.charting.animation.ChartAnimator animator,
      com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler, float cornerRadius) {
    super(chart, animator, viewPortHandler);
    this.cornerRadius = cornerRadius;
    this.barRect = new RectF();
  }

  /**
   * Draws each highlighted entry as a rounded rectangle, and stores the bar's centre x and top as
   * the highlight's draw position.
   */
  @Override
  public void drawHighlighted(Canvas c, com.github.mikephil.charting.highlight.Highlight[] indices) {
    com.github.mikephil.charting.data.BarData barData = this.mChart.getBarData();
    for (com.github.mikephil.charting.highlight.Highlight high : indices) {
      com.github.mikephil.charting.interfaces.datasets.IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
      if (set != null && set.isHighlightEnabled()) {
        com.github.mikephil.charting.data.BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
        if (this.isInBoundsX(e, set)) {
          com.github.mikephil.charting.utils.Transformer trans = this.mChart.getTransformer(set.getAxisDependency());
          // Colour and alpha come from each highlight's own data set, so a chart with several sets
          // can show different highlight colours.
          this.mHighlightPaint.setColor(set.getHighLightColor());
          this.mHighlightPaint.setAlpha(set.getHighLightAlpha());
          float y = e.getY();
          float x = e.getX();
          // The bar spans from 0 up to the entry's y, with half the bar width on either side of x,
          // and is converted to pixels into mBarRect.
          this.prepareBarHighlight(x, y, 0f, barData.getBarWidth() / 2f, trans);
          // This must come after prepareBarHighlight, because the draw position is read from the
          // rectangle that call just filled.
          high.setDraw(mBarRect.centerX(), mBarRect.top);
          c.drawRoundRect(this.mBarRect, this.cornerRadius, this.cornerRadius, this.mHighlightPaint);
        }
      }
    }
  }

  @Override
  protected void drawDataSet(Canvas c, com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet, int index) {
    if (c == null) {
      super.drawDataSet(c, dataSet, index);
      return;
    }
    com.github.mikephil.charting.utils.Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());
    this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
    this.mBarBorderPaint.setStrokeWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
    boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
    float phaseX = this.mAnimator.getPhaseX();
    float phaseY = this.mAnimator.getPhaseY();
    if (this.mChart.isDrawBarShadowEnabled()) {
      this.mShadowPaint.setColor(dataSet.getBarShadowColor());
      float barWidthHalf = this.mChart.getBarData().getBarWidth() / 2.f;
      // Shadows follow the x animation: with 12 entries and phaseX 0.5, ceil(6.0) gives 6 shadow
      // bars, and min caps the count at the entry total.
      int count = Math.min((int) Math.ceil((double) ((float) dataSet.getEntryCount() * phaseX)),
          dataSet.getEntryCount());
      for (int i = 0; i < count; i++) {
        float x = dataSet.getEntryForIndex(i).getX();
        this.barRect.left = x - barWidthHalf;
        this.barRect.right = x + barWidthHalf;
        trans.rectValueToPixel(this.barRect);
        // Skipping and then breaking assumes entries run in increasing x, so the first bar that
        // fails isInBoundsRight ends the loop.
        if (!this.mViewPortHandler.isInBoundsLeft(this.barRect.right))
          continue;
        if (!this.mViewPortHandler.isInBoundsRight(this.barRect.left))
          break;
        RectF contentRect = this.mViewPortHandler.getContentRect();
        // The shadow covers the whole content height whatever the bar's value.
        this.barRect.top = contentRect.top;
        this.barRect.bottom = contentRect.bottom;
        c.drawRect(this.barRect, this.mShadowPaint);
      }
    }
    int bufferIndex = index;
    // Phases, inversion and bar width are set before feed, because feed uses them to compute each
    // bar's edges.
    mBarBuffers[bufferIndex].setPhases(phaseX, phaseY);
    com.github.mikephil.charting.buffer.BarBuffer barBuffer = mBarBuffers[bufferIndex];
    barBuffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
    barBuffer.setBarWidth(this.mChart.getBarData().getBarWidth());
    // feed writes four values per bar (left, top, right, bottom) in chart units, and the next line
    // turns them into pixels; this is why j steps by 4 and j / 4 is the entry index.
    mBarBuffers[bufferIndex].feed(dataSet);
    trans.pointValuesToPixel(mBarBuffers[bufferIndex].buffer);
    boolean singleColor = dataSet.getColors().size() == 1;
    // With a single colour it is set once; otherwise each bar takes getColor(j / 4) below.
    if (singleColor) {
      this.mRenderPaint.setColor(dataSet.getColor());
    }
    for (int j = 0; j < this.mBarBuffers[bufferIndex].buffer.length; j += 4) {
      // A bar whose right edge lies left of the view is skipped, and the first bar whose left edge
      // is past the right bound ends the loop.
      if (!this.mViewPortHandler.isInBoundsLeft(this.mBarBuffers[bufferIndex].buffer[j + 2]))
        continue;
      if (!this.mViewPortHandler.isInBoundsRight(this.mBarBuffers[bufferIndex].buffer[j]))
        break;
      if (!singleColor) {
        this.mRenderPaint.setColor(dataSet.getColor(j / 4));
      }
      // The gradient runs vertically along the bar's left edge, from the bottom (j + 3) to the top
      // (j + 1), and is mirrored beyond that range.
      if (dataSet.getGradientColor() != null) {
        Paint _mRenderPaint3 = this.mRenderPaint;
        float x0 = this.mBarBuffers[bufferIndex].buffer[j];
        float y0 = this.mBarBuffers[bufferIndex].buffer[j + 3];
        float x1 = this.mBarBuffers[bufferIndex].buffer[j];
        float y1 = this.mBarBuffers[bufferIndex].buffer[j + 1];
        Shader.TileMode tile = Shader.TileMode.MIRROR;
        LinearGradient gradient2 = new LinearGradient(x0, y0, x1, y1,
            dataSet.getGradientColor().getStartColor(), dataSet.getGradientColor().getEndColor(), tile);
        _mRenderPaint3.setShader(gradient2);
      }
      // Per-bar gradients are checked after the single gradient, so when both are set, this shader
      // is the one used.
      if (dataSet.getGradientColors() != null) {
        Paint _mRenderPaint4 = this.mRenderPaint;
        float x2 = this.mBarBuffers[bufferIndex].buffer[j];
        float y2 = this.mBarBuffers[bufferIndex].buffer[j + 3];
        float x3 = this.mBarBuffers[bufferIndex].buffer[j];
        float y3 = this.mBarBuffers[bufferIndex].buffer[j + 1];
        Shader.TileMode tile2 = Shader.TileMode.MIRROR;
        LinearGradient linearGradient = new LinearGradient(x2, y2, x3, y3,
            dataSet.getGradientColor(j / 4).getStartColor(), dataSet.getGradientColor(j / 4).getEndColor(), tile2);
        _mRenderPaint4.setShader(linearGradient);
      }
      RectF r3 = new RectF(this.mBarBuffers[bufferIndex].buffer[j],
          this.mBarBuffers[bufferIndex].buffer[j + 1],
          this.mBarBuffers[bufferIndex].buffer[j + 2],
          this.mBarBuffers[bufferIndex].buffer[j + 3]);
      c.drawRoundRect(r3, cornerRadius, cornerRadius, this.mRenderPaint);
      // The border is drawn only for a positive border width, and after the fill so it stays on top.
      if (drawBorder) {
        RectF r33 = new RectF(this.mBarBuffers[bufferIndex].buffer[j],
            this.mBarBuffers[bufferIndex].buffer[j + 1],
            this.mBarBuffers[bufferIndex].buffer[j + 2],
            this.mBarBuffers[bufferIndex].buffer[j + 3]);
        c.drawRoundRect(r33,
            cornerRadius, cornerRadius, this.mBarBorderPaint);
      }
    }
  }
}
