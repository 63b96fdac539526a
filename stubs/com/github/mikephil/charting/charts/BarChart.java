// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.charts.BarChart: a chart of bars drawn by a BarChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
  protected boolean mHighlightFullBarEnabled = false;
  private boolean mDrawBarShadow = false;

  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void init() {
    super.init();
    mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
  }

  /** The x range reaches half a bar beyond the first and last entries. */
  @Override
  protected void calcMinMax() {
    mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f,
        mData.getXMax() + mData.getBarWidth() / 2f);
    mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT),
        mData.getYMax(YAxis.AxisDependency.LEFT));
    mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT),
        mData.getYMax(YAxis.AxisDependency.RIGHT));
  }

  @Override
  public BarData getBarData() { return mData; }

  public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }
  public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }
  public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

  @Override
  public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }

  /** Groups the bars of all data sets from fromX on; the data must be set first. */
  public void groupBars(float fromX, float groupSpace, float barSpace) {
    if (getBarData() == null) {
      throw new RuntimeException("You need to set data for the chart before grouping bars.");
    }
    getBarData().groupBars(fromX, groupSpace, barSpace);
    notifyDataSetChanged();
  }
}
