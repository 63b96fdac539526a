// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.charts.Chart: a view that holds chart data, the highlighted values
// and the value-selection listener, and shows a text while it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>>
    extends ViewGroup implements ChartInterface {
  protected T mData;
  protected boolean mHighLightPerTapEnabled;
  protected Paint mDescPaint;
  protected Paint mInfoPaint;
  protected Paint mLegendPaint;
  protected XAxis mXAxis;
  protected boolean mTouchEnabled;
  protected Description mDescription;
  protected Legend mLegend;
  protected OnChartValueSelectedListener mSelectionListener;
  private String mNoDataText;
  protected DataRenderer mRenderer;
  protected ViewPortHandler mViewPortHandler;
  protected ChartAnimator mAnimator;
  protected float mExtraTopOffset;
  protected Highlight[] mIndicesToHighlight;
  protected Highlight[] mLastHighlighted;

  public Chart(Context context) {
    super(context);
    init();
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public Chart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  protected void init() {
    setWillNotDraw(false);
    mAnimator = new ChartAnimator();
    mViewPortHandler = new ViewPortHandler();
    mXAxis = new XAxis();
    mLegend = new Legend();
    mDescription = new Description();
    mHighLightPerTapEnabled = true;
    mTouchEnabled = true;
    mNoDataText = "No chart data available.";
    mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mInfoPaint.setColor(Color.rgb(247, 189, 51));
    mInfoPaint.setTextAlign(Paint.Align.CENTER);
    mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  /** Sets the data, clears the highlights and recomputes the chart. */
  public void setData(T data) {
    mData = data;
    mIndicesToHighlight = null;
    if (data == null) {
      return;
    }
    notifyDataSetChanged();
  }

  public T getData() { return mData; }

  /** Drops the data and the highlights. */
  public void clear() {
    mData = null;
    mIndicesToHighlight = null;
    mLastHighlighted = null;
    invalidate();
  }

  public boolean isEmpty() {
    return mData == null || mData.getEntryCount() <= 0;
  }

  public abstract void notifyDataSetChanged();

  protected abstract void calcMinMax();

  public void setNoDataText(String text) { mNoDataText = text; }
  public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
  public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }
  public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }
  public void setDescription(Description desc) { mDescription = desc; }
  public Description getDescription() { return mDescription; }

  /** Extra space above the content area, in dp. */
  public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }

  public XAxis getXAxis() { return mXAxis; }
  public Legend getLegend() { return mLegend; }
  public DataRenderer getRenderer() { return mRenderer; }
  public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
  public ChartAnimator getAnimator() { return mAnimator; }
  public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
    this.mSelectionListener = l;
  }

  /** Remembers the highlights last made, so that tapping the same value again unselects it. */
  public void setLastHighlighted(Highlight[] highs) {
    // This stub keeps the whole array in a field, whereas the library passes only its first
    // highlight, or null when the array is empty or starts with null, to the chart's touch
    // listener.
    mLastHighlighted = highs;
  }

  public Highlight[] getHighlighted() { return mIndicesToHighlight; }

  public boolean valuesToHighlight() {
    return mIndicesToHighlight != null && mIndicesToHighlight.length > 0
        && mIndicesToHighlight[0] != null;
  }

  public void highlightValues(Highlight[] highs) {
    mIndicesToHighlight = highs;
    setLastHighlighted(highs);
    invalidate();
  }

  /** Highlights one value (none for null) and tells the listener when asked to. */
  public void highlightValue(Highlight high, boolean callListener) {
    Entry e = null;
    if (high == null) {
      mIndicesToHighlight = null;
    } else {
      IDataSet<? extends Entry> set = mData == null ? null
          : mData.getDataSetByIndex(high.getDataSetIndex());
      // When mData is null this stub clears the highlight, whereas the library reads the data
      // without checking it for null.
      e = set == null ? null : set.getEntryForXValue(high.getX(), high.getY());
      if (e == null) {
        mIndicesToHighlight = null;
        high = null;
      } else {
        mIndicesToHighlight = new Highlight[] {high};
      }
    }
    setLastHighlighted(mIndicesToHighlight);
    if (callListener && mSelectionListener != null) {
      if (!valuesToHighlight()) {
        mSelectionListener.onNothingSelected();
      } else {
        mSelectionListener.onValueSelected(e, high);
      }
    }
    invalidate();
  }

  @Override
  public float getXChartMin() { return mXAxis.mAxisMinimum; }

  @Override
  public float getXChartMax() { return mXAxis.mAxisMaximum; }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The library also requires both sizes to be below 10000 before passing them on; this stub
    // accepts any positive size.
    if (w > 0 && h > 0) {
      mViewPortHandler.setChartDimens(w, h);
    }
    notifyDataSetChanged();
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).layout(left, top, right, bottom);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The library's version also computes the chart offsets once data is present; this stub skips
    // that step.
    if (mData == null) {
      if (mNoDataText != null && mNoDataText.length() > 0) {
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
      }
    }
  }
}
