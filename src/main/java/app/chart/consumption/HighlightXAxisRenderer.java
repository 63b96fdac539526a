/*
 * Draws the x-axis labels of an MPAndroidChart chart, and shows the month whose index equals
 * highlightIndex in a larger bold paint with a red underline. The constructor derives both extra
 * paints from the chart's own label paint. drawLabels then maps each axis entry to a pixel x,
 * picks the paint for each entry through isHighlighted, and draws the label and any underline.
 * With highlightIndex null, every label uses the normal paint.
 */
package app.chart.consumption;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.ViewPortHandler;

/** Renderer за X-axis с възможност за специално оцветяване на избрани months. */
public final class HighlightXAxisRenderer extends com.github.mikephil.charting.renderer.XAxisRenderer {
  public final Paint highlightPaint;
  public final Paint highlightLinePaint;
  /**
   * Month index to emphasise; null means no label is highlighted. It is read on each drawLabels
   * pass.
   */
  public Integer highlightIndex;

  public HighlightXAxisRenderer(com.github.mikephil.charting.charts.BarLineChartBase chart) {
    super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(null));
    this.highlightPaint = new Paint(this.mAxisLabelPaint);
    Paint footnotePaint = this.highlightPaint;
    // Style 1 is Typeface.BOLD, and the text size grows by 2 dp on top of the copied label size.
    footnotePaint.setTypeface(Typeface.create(this.mAxisLabelPaint.getTypeface(), 1));
    this.highlightPaint.setTextSize(this.highlightPaint.getTextSize() +
        com.github.mikephil.charting.utils.Utils.convertDpToPixel(2.f));

    highlightLinePaint = new Paint();
    highlightLinePaint.setColor(Color.RED);
    highlightLinePaint.setStyle(Paint.Style.STROKE);
    highlightLinePaint.setStrokeWidth(4f);
  }

  @Override
  protected void drawLabels(Canvas c, float y, com.github.mikephil.charting.utils.MPPointF anchor) {
    com.github.mikephil.charting.components.XAxis _xAxis = this.mXAxis;
    float labelRotation = _xAxis.getLabelRotationAngle();
    com.github.mikephil.charting.components.XAxis _xAxis2 = this.mXAxis;
    boolean loop = _xAxis2.isCenterAxisLabelsEnabled();
    // Positions are stored as x,y pairs, so the array holds two floats per axis entry; only the
    // even slots are filled, and pointValuesToPixel turns them into pixel positions.
    int positions_length = this.mXAxis.mEntryCount * 2;
    float[] positions = new float[positions_length];
    for (int i = 0; i < positions_length; i += 2) {
      if (loop) {
        com.github.mikephil.charting.components.XAxis index = this.mXAxis;
        positions[i] = index.mCenteredEntries[i / 2];
      } else {
        com.github.mikephil.charting.components.XAxis index = this.mXAxis;
        positions[i] = index.mEntries[i / 2];
      }
    }
    mTrans.pointValuesToPixel(positions);
    for (int i = 0; i < positions_length; i += 2) {
      // Изчисляваме X стойността директно
      int monthIndex = (int) this.mXAxis.mEntries[i / 2];

      Paint currentPaint = isHighlighted(monthIndex) ? highlightPaint : this.mAxisLabelPaint;

      float x = positions[i];
      if (this.mViewPortHandler.isInBoundsX(x)) {
        com.github.mikephil.charting.components.XAxis xAxis = this.mXAxis;
        com.github.mikephil.charting.components.XAxis _xAxis3 = this.mXAxis;
        String label = xAxis.getValueFormatter().getFormattedValue(_xAxis3.mEntries[i / 2]);
        com.github.mikephil.charting.components.XAxis _xAxis4 = this.mXAxis;
        if (_xAxis4.isAvoidFirstLastClippingEnabled()) {
          com.github.mikephil.charting.components.XAxis _xAxis5 = this.mXAxis;
          // For the last label, when it is wider than twice the right offset and would run past
          // the chart width, it moves left by half its width: a label 40 wide at x 1070 on a
          // 1080-wide chart ends up at x 1050.
          if (i / 2 == _xAxis5.mEntryCount - 1 && _xAxis5.mEntryCount > 1) {
            float width = com.github.mikephil.charting.utils.Utils.calcTextWidth(currentPaint, label);
            if (width > this.mViewPortHandler.offsetRight() * (float) 2) {
              com.github.mikephil.charting.utils.ViewPortHandler _viewPortHandler = this.mViewPortHandler;
              if (x + width > _viewPortHandler.getChartWidth()) {
                x -= width / 2;
              }
            }
          } else if (i == 0) {
            x += (float) com.github.mikephil.charting.utils.Utils.calcTextWidth(currentPaint, label) / 2;
          }
        }
        float width = com.github.mikephil.charting.utils.Utils.calcTextWidth(currentPaint, label);
        float height = com.github.mikephil.charting.utils.Utils.calcTextHeight(currentPaint, label);

        // Калкулираме позицията на label (над текста)
        float labelY = y-10;

        com.github.mikephil.charting.utils.Utils.drawXAxisValue(c, label, x, labelY, currentPaint, anchor, labelRotation);

        // Underline the highlighted label
        if (isHighlighted(monthIndex)) {
          float padding = 4;
          // The underline reaches two thirds of the label width on each side of x, so a 30 px
          // label gets a line from x - 20 to x + 20, placed 4 px below the text height under y.
          float textWidth = width * 2 / 3;
          float lineY = y + height + padding;
          c.drawLine(x - textWidth, lineY, x + textWidth, lineY, this.highlightLinePaint);
        }
      }
    }
  }

  public final boolean isHighlighted(int monthIndex) {
    return highlightIndex != null && monthIndex == highlightIndex;
  }
}
