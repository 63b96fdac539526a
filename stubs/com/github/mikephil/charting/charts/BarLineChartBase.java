// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.charts.BarLineChartBase: a chart with an x axis and left and right
// y axes. It shows a window of the x range (setVisibleXRangeMaximum, moveViewTo) that a
// horizontal drag scrolls, draws the y-axis grid and labels, the x axis through its renderer and
// the data through the data renderer, and highlights the nearest value on a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Maps a scrollable x window and the y ranges to pixels and draws the left y axis, the x axis, the
 * data, the highlight and a one-row legend; a horizontal drag scrolls the window and a tap toggles
 * the nearest highlight. Unlike the library's chart, it has no pinch or double-tap zoom and never
 * draws the right axis.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends
    IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
    extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
  protected boolean mDoubleTapToZoomEnabled = true;
  protected boolean mPinchZoomEnabled = false;
  private boolean mScaleXEnabled = true;
  private boolean mScaleYEnabled = true;
  protected boolean mHighlightPerDragEnabled = true;
  protected YAxis mAxisLeft;
  protected YAxis mAxisRight;
  protected Transformer mLeftAxisTransformer;
  protected Transformer mRightAxisTransformer;
  protected XAxisRenderer mXAxisRenderer;
  private float mVisibleXRangeMaximum = Float.MAX_VALUE;
  private float mViewLowX = -Float.MAX_VALUE;
  private Paint mYAxisLabelPaint;
  private Paint mYGridPaint;
  private float mTouchStartX;
  private float mLastTouchX;
  private boolean mDragging;

  public BarLineChartBase(Context context) {
    super(context);
  }

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void init() {
    super.init();
    mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    mLeftAxisTransformer = new Transformer(mViewPortHandler);
    mRightAxisTransformer = new Transformer(mViewPortHandler);
    mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    mYAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mYGridPaint = new Paint();
    mYGridPaint.setStyle(Paint.Style.STROKE);
  }

  @Override
  public void notifyDataSetChanged() {
    if (mData == null) {
      return;
    }
    if (mRenderer != null) {
      mRenderer.initBuffers();
    }
    calcMinMax();
    invalidate();
  }

  @Override
  protected void calcMinMax() {
    mXAxis.calculate(mData.getXMin(), mData.getXMax());
    mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT),
        mData.getYMax(YAxis.AxisDependency.LEFT));
    mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT),
        mData.getYMax(YAxis.AxisDependency.RIGHT));
  }

  /**
   * These zoom and scale flags are only stored: onTouchEvent has no pinch or double-tap zoom
   * gesture, unlike the library, where these settings control how the chart zooms.
   */
  public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
  public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

  public void setScaleEnabled(boolean enabled) {
    this.mScaleXEnabled = enabled;
    this.mScaleYEnabled = enabled;
  }

  /**
   * Only stored: a drag here always scrolls and never highlights, whereas the library can
   * highlight values while dragging when this flag is set.
   */
  public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
  public YAxis getAxisLeft() { return mAxisLeft; }
  public YAxis getAxisRight() { return mAxisRight; }

  public YAxis getAxis(YAxis.AxisDependency axis) {
    return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
  }

  public void setXAxisRenderer(XAxisRenderer xAxisRenderer) { mXAxisRenderer = xAxisRenderer; }
  public XAxisRenderer getRendererXAxis() { return mXAxisRenderer; }

  @Override
  public Transformer getTransformer(YAxis.AxisDependency which) {
    return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
  }

  /**
   * Always false, ignoring each axis's own inverted setting, unlike the library, which returns
   * isInverted() of the given axis.
   */
  @Override
  public boolean isInverted(YAxis.AxisDependency axis) {
    return false;
  }

  /** At most this much of the x range is shown at once. */
  public void setVisibleXRangeMaximum(float maxXRange) {
    mVisibleXRangeMaximum = maxXRange;
    invalidate();
  }

  /** Scrolls so that the visible window starts at xValue. */
  public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
    // yValue and axis are ignored, and the start is clamped to the axis range only when drawing,
    // by visibleLowX; the library also uses them to place the view vertically.
    mViewLowX = xValue;
    invalidate();
  }

  private float visibleXRange() {
    return Math.min(mVisibleXRangeMaximum, mXAxis.mAxisRange);
  }

  private float visibleLowX() {
    float range = visibleXRange();
    float low = Math.max(mViewLowX, mXAxis.mAxisMinimum);
    return Math.min(low, mXAxis.mAxisMaximum - range);
  }

  /** Lays out the content area and sets both transformers to the visible window. */
  protected void prepareValuePxMatrix() {
    mYAxisLabelPaint.setTextSize(mAxisLeft.getTextSize());
    mYAxisLabelPaint.setTypeface(mAxisLeft.getTypeface());
    float left = 0f;
    if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
      left = mYAxisLabelPaint.measureText(
          mAxisLeft.getValueFormatter().getAxisLabel(mAxisLeft.mAxisMaximum, mAxisLeft))
          + Utils.convertDpToPixel(10f);
    }
    float bottom = mXAxis.getTextSize() * 2f;
    float top = mExtraTopOffset + Utils.convertDpToPixel(5f);
    if (mLegend.isEnabled() && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
      top += mLegend.getTextSize() * 2f;
    }
    float right = Utils.convertDpToPixel(10f);
    mViewPortHandler.restrainViewPort(left, top, right, bottom);
    float range = visibleXRange();
    float low = visibleLowX();
    mLeftAxisTransformer.prepareMatrixValuePx(low, range, mAxisLeft.mAxisRange,
        mAxisLeft.mAxisMinimum);
    mRightAxisTransformer.prepareMatrixValuePx(low, range, mAxisRight.mAxisRange,
        mAxisRight.mAxisMinimum);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mData == null) {
      return;
    }
    prepareValuePxMatrix();
    mXAxis.computeEntries();
    mAxisLeft.computeEntries();
    drawYAxis(canvas);
    mXAxisRenderer.renderGridLines(canvas);
    mXAxisRenderer.renderAxisLine(canvas);
    int clip = canvas.save();
    canvas.clipRect(mViewPortHandler.getContentRect());
    if (mRenderer != null) {
      mRenderer.drawData(canvas);
      if (valuesToHighlight()) {
        mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
      }
    }
    canvas.restoreToCount(clip);
    mXAxisRenderer.renderAxisLabels(canvas);
    drawLegend(canvas);
  }

  /** Grid lines and labels of the left axis. */
  private void drawYAxis(Canvas canvas) {
    // Only the left axis gets grid lines, labels and an axis line here; the right axis is never
    // drawn even when enabled, unlike the library, which renders both.
    if (!mAxisLeft.isEnabled()) return;
    float[] pts = new float[mAxisLeft.mEntryCount * 2];
    for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
      pts[i * 2 + 1] = mAxisLeft.mEntries[i];
    }
    mLeftAxisTransformer.pointValuesToPixel(pts);
    mYGridPaint.setColor(mAxisLeft.getGridColor());
    mYAxisLabelPaint.setColor(mAxisLeft.getTextColor());
    mYAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
    for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
      float y = pts[i * 2 + 1];
      if (mAxisLeft.isDrawGridLinesEnabled()) {
        canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y,
            mYGridPaint);
      }
      if (mAxisLeft.isDrawLabelsEnabled()) {
        String label = mAxisLeft.getValueFormatter().getAxisLabel(mAxisLeft.mEntries[i], mAxisLeft);
        canvas.drawText(label, mViewPortHandler.contentLeft() - Utils.convertDpToPixel(5f),
            y + mYAxisLabelPaint.getTextSize() / 3f, mYAxisLabelPaint);
      }
    }
    if (mAxisLeft.isDrawAxisLineEnabled()) {
      mYGridPaint.setColor(mAxisLeft.getAxisLineColor());
      canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
          mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mYGridPaint);
    }
  }

  /** One form and label per data set, in a row above or below the content area. */
  private void drawLegend(Canvas canvas) {
    // Draws all data sets in one row, ignoring the legend's word-wrap setting, and draws every
    // form other than NONE and CIRCLE as a filled square, whereas the library draws LINE as a line
    // and leaves EMPTY blank.
    if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
    mLegendPaint.setTextSize(mLegend.getTextSize());
    mLegendPaint.setTypeface(mLegend.getTypeface());
    float size = mLegend.getTextSize();
    float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
        ? mExtraTopOffset + size : getHeight() - size / 2f;
    float x = mViewPortHandler.contentLeft();
    List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = mData.getDataSets();
    for (IBarLineScatterCandleBubbleDataSet<? extends Entry> set : sets) {
      mLegendPaint.setColor(set.getColor());
      if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
        canvas.drawCircle(x + size / 2f, y - size / 3f, size / 2f, mLegendPaint);
      } else {
        canvas.drawRect(x, y - size, x + size, y, mLegendPaint);
      }
      x += size * 1.5f;
      mLegendPaint.setColor(mLegend.getTextColor());
      String label = set.getLabel() == null ? "" : set.getLabel();
      canvas.drawText(label, x, y, mLegendPaint);
      x += mLegendPaint.measureText(label) + size;
    }
  }

  /** The value nearest in x to the touched point, over all data sets. */
  public Highlight getHighlightByTouchPoint(float x, float y) {
    if (mData == null) return null;
    float xVal = mLeftAxisTransformer.pixelToValueX(x);
    Highlight best = null;
    float bestDistance = Float.MAX_VALUE;
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
      if (!set.isHighlightEnabled()) continue;
      Entry e = set.getEntryForXValue(xVal, Float.NaN);
      if (e == null) continue;
      float d = Math.abs(e.getX() - xVal);
      if (d < bestDistance) {
        bestDistance = d;
        best = new Highlight(e.getX(), e.getY(), i);
      }
    }
    return best;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!mTouchEnabled || mData == null) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        mTouchStartX = event.getX();
        mLastTouchX = event.getX();
        mDragging = false;
        return true;
      case MotionEvent.ACTION_MOVE:
        if (Math.abs(event.getX() - mTouchStartX)
            > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
          mDragging = true;
        }
        if (mDragging) {
          float width = mViewPortHandler.contentWidth();
          if (width > 0) {
            float dx = event.getX() - mLastTouchX;
            mViewLowX = visibleLowX() - dx / width * visibleXRange();
            invalidate();
          }
          mLastTouchX = event.getX();
        }
        return true;
      case MotionEvent.ACTION_UP:
        if (!mDragging && mHighLightPerTapEnabled) {
          Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
          if (h == null || (mLastHighlighted != null && mLastHighlighted.length > 0
              && h.equalTo(mLastHighlighted[0]))) {
            highlightValue(null, true);
          } else {
            highlightValue(h, true);
          }
        }
        mDragging = false;
        return true;
      default:
        return true;
    }
  }
}
