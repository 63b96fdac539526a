/*
 * A bar chart view that, when the user selects an entry, highlights that x position in every data
 * set, marks the matching label through a HighlightXAxisRenderer and reports the index to the
 * IndexListener. onValueSelected drives the other methods in a fixed order: highlight first, then
 * setXAxisIndex, then the listener callback.
 */
package com.welnevo.app.presentation.charts

import android.content.Context
import android.util.AttributeSet
import app.chart.consumption.HighlightXAxisRenderer
import app.chart.consumption.IndexListener
import com.welnevo.welnevo.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class ConsumptionBarChart(
  context: Context,
  attrs: AttributeSet?
) : BarChart(context, attrs, 0), OnChartValueSelectedListener {

  var listener: IndexListener? = null

  @JvmField var selectedIndex: Int? = null
  @JvmField var configured = false
  @JvmField var selecting = false
  @JvmField val selectionLock = Any()

  init {
    super.init()
    // This text is what the chart draws while it holds no data.
    setNoDataText(resources.getString(R.string.no_data_found))
  }

  override fun onValueSelected(e: Entry?, h: Highlight?) {
    // A selection is ignored when either argument is null or selecting is set.
    if (e != null && h != null && !selecting) {
      // The index comes from truncating e.x toward zero, so an entry at x = 2.7 reports index 2.
      // The highlights below still use the unconverted float.
      val pos = e.x.toInt()
      val value = e.x
      // This passes h's own data set index so that highlight adds a new Highlight only for the
      // other data sets.
      highlight(h, value, e.y, h.dataSetIndex)
      setXAxisIndex(pos)
      listener?.onIndexSelected(pos)
    }
  }

  override fun onNothingSelected() {
    // ignore
  }

  /**
   * Highlights the given entry together with the same position in every other data set.
   */
  fun highlight(
    h: Highlight?,
    xValue: Float,
    yValue: Float,
    dataSetIndex: Int?
  ) {
    barData?.let { data ->
      val dataSetsCount = data.dataSetCount
      // With fewer than two data sets the method does nothing: the highlight array is not replaced
      // and the chart is not redrawn.
      if (dataSetsCount > 1) {
        val arr = ArrayList<Highlight>()
        if (h != null) {
          arr.add(h)
        }
        for (i in 0 until dataSetsCount) {
          // With 3 data sets and h from set 1, arr becomes [h, (x, y, 0), (x, y, 2)]. With h null,
          // one Highlight is added for every set.
          if ((dataSetIndex == null || i != dataSetIndex && h != null) || h == null) arr.add(
            Highlight(
              xValue,
              yValue,
              i
            )
          )
        }
        // Replacing the chart's own highlight array and its last highlighted value, then
        // invalidating, is what makes the next draw show all entries.
        mIndicesToHighlight = arr.toTypedArray()
        setLastHighlighted(mIndicesToHighlight)
        invalidate()
      }
    }
  }

  /**
   * Has no effect unless the x-axis renderer is a HighlightXAxisRenderer.
   */
  fun setXAxisIndex(index: Int) {
    val renderer = rendererXAxis
    if (renderer is HighlightXAxisRenderer) {
      renderer.highlightIndex = index
    }
  }
}
