package app.chart.consumption;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import v.g.a.a.m.i;

/** Renderer за X-axis с възможност за специално оцветяване на избрани months. */
public final class HighlightXAxisRenderer extends v.g.a.a.l.h {
  public final Paint highlightPaint;
  public final Paint highlightLinePaint;
  public Integer highlightIndex;

  public HighlightXAxisRenderer(v.g.a.a.c.a chart) {
    super(chart.getViewPortHandler(), chart.getXAxis(), chart.b(null));
    // Copied from e so the bold highlight style leaves ordinary labels unchanged.
    this.highlightPaint = new Paint(this.e);
    Paint footnotePaint = this.highlightPaint;
    footnotePaint.setTypeface(Typeface.create(this.e.getTypeface(), 1));
    this.highlightPaint.setTextSize(this.highlightPaint.getTextSize() +
        v.g.a.a.m.h.d(2.f));

    highlightLinePaint = new Paint();
    highlightLinePaint.setColor(Color.RED);
    highlightLinePaint.setStyle(Paint.Style.STROKE);
    highlightLinePaint.setStrokeWidth(4f);
  }

  @Override
  public void e(Canvas c, float y, v.g.a.a.m.d anchor) {
    v.g.a.a.d.h _xAxis = this.h_2;
    float labelRotation = _xAxis.N;
    v.g.a.a.d.h _xAxis2 = this.h_2;
    boolean loop = _xAxis2.e();
    // Two floats per entry, x then y, and only the x slots are filled; 12 entries give 24 floats.
    int positions_length = this.h_2.n * 2;
    float[] positions = new float[positions_length];
    for (int i = 0; i < positions_length; i += 2) {
      if (loop) {
        v.g.a.a.d.h index = this.h_2;
        positions[i] = index.m[i / 2];
      } else {
        v.g.a.a.d.h index = this.h_2;
        positions[i] = index.l[i / 2];
      }
    }
    c_3.e(positions);
    for (int i = 0; i < positions_length; i += 2) {
      // Изчисляваме X стойността директно
      int monthIndex = (int) this.h_2.l[i / 2];

      Paint currentPaint = isHighlighted(monthIndex) ? highlightPaint : this.e;

      float x = positions[i];
      if (this.a_5.i(x)) {
        v.g.a.a.d.h xAxis = this.h_2;
        v.g.a.a.d.h _xAxis3 = this.h_2;
        String label = xAxis.d().b(_xAxis3.l[i / 2]);
        v.g.a.a.d.h _xAxis4 = this.h_2;
        // Edge shifts happen only while O is set.
        if (_xAxis4.O) {
          v.g.a.a.d.h _xAxis5 = this.h_2;
          // For the last of several entries: shift left by half its width when wider than twice
          // a_5.m() and past a_5.c.
          if (i / 2 == _xAxis5.n - 1 && _xAxis5.n > 1) {
            float width = v.g.a.a.m.h.c(currentPaint, label);
            if (width > this.a_5.m() * (float) 2) {
              i _viewPortHandler = this.a_5;
              if (x + width > _viewPortHandler.c) {
                x -= width / 2;
              }
            }
          } else if (i == 0) {
            // The first entry is pushed right by half its width.
            x += (float) v.g.a.a.m.h.c(currentPaint, label) / 2;
          }
        }
        float width = v.g.a.a.m.h.c(currentPaint, label);
        float height = v.g.a.a.m.h.a(currentPaint, label);

        // Калкулираме позицията на label (над текста)
        float labelY = y-10;

        v.g.a.a.m.h.f(c, label, x, labelY, currentPaint, anchor, labelRotation);

        // Underline the highlighted label
        if (isHighlighted(monthIndex)) {
          float padding = 4;
          // Half-length of the underline, so a 30 px label gets a 40 px line centred on x.
          float textWidth = width * 2 / 3;
          float lineY = y + height + padding;
          c.drawLine(x - textWidth, lineY, x + textWidth, lineY, this.highlightLinePaint);
        }
      }
    }
  }

  /**
   * A null highlightIndex highlights nothing. The null test must come first, because the
   * comparison unboxes the Integer.
   */
  public final boolean isHighlighted(int monthIndex) {
    return highlightIndex != null && monthIndex == highlightIndex;
  }
}
