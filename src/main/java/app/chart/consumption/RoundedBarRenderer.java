package app.chart.consumption;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import v.g.a.a.m.i;

/** Simple bar renderer with rounded corners. */
public final class RoundedBarRenderer extends v.g.a.a.l.b {
  public final float cornerRadius;
  public final RectF barRect;

  public RoundedBarRenderer(v.g.a.a.h.a.a chart,
      v.g.a.a.a.a animator,
      i viewPortHandler, float cornerRadius) {
    super(chart, animator, viewPortHandler);
    this.cornerRadius = cornerRadius;
    this.barRect = new RectF();
  }

  /**
   * Draws each highlighted entry as a rounded rectangle, and stores the bar's centre x and top in
   * high.i and high.j.
   */
  @Override
  public void a(Canvas c, v.g.a.a.g.c[] indices) {
    v.g.a.a.h.a.a chart = this.f;
    v.g.a.a.e.a barData = chart.getBarData();
    for (v.g.a.a.g.c high : indices) {
      v.g.a.a.h.b.a index = barData.c(high.f);
      if (index != null && index.h0()) {
        v.g.a.a.e.c e = index.Q(high.a_5, high.b);
        if (this.e(e, index)) {
          v.g.a.a.m.f trans = this.f.b(index.b0());
          Paint mHighlightPaint = this.d_4;
          mHighlightPaint.setColor(index.i());
          Paint _mHighlightPaint = this.d_4;
          _mHighlightPaint.setAlpha(index.d());
          float y = e.e;
          float x = e.h;
          this.i(x, y, 0f, barData.j / 2f, trans);
          RectF _barRect = g;
          float x2 = _barRect.centerX();
          float top = _barRect.top;
          high.i = x2;
          high.j = top;
          RectF _barRect2 = this.g;
          float _rx = this.cornerRadius;
          float _ry = this.cornerRadius;
          Paint _p = this.d_4;
          c.drawRoundRect(_barRect2, _rx, _ry, _p);
        }
      }
    }
  }

  @Override
  public void g(Canvas c, v.g.a.a.h.b.a dataSet, int index) {
    // A null canvas goes straight to the superclass drawing.
    if (c == null) {
      super.g(c, dataSet, index);
      return;
    }
    v.g.a.a.m.f trans = this.f.b(dataSet.b0());
    Paint mBarBorderPaint = this.j;
    mBarBorderPaint.setColor(dataSet.c());
    Paint _mBarBorderPaint = this.j;
    _mBarBorderPaint.setStrokeWidth(v.g.a.a.m.h.d(dataSet.e()));
    float mDataSet = dataSet.e();
    boolean isResize = mDataSet > 0.f;
    v.g.a.a.a.a phaseY = this.b;
    float performScale = phaseY.b;
    v.g.a.a.a.a phaseX = this.b;
    float phaseX2 = phaseX.a;
    v.g.a.a.h.a.a chart = this.f;
    if (chart.e()) {
      Paint _mShadowPaint = this.i;
      _mShadowPaint.setColor(dataSet.a());
      v.g.a.a.h.a.a chart2 = this.f;
      v.g.a.a.e.a barData = chart2.getBarData();
      float mDataSet2 = barData.j / 2.f;
      // Shadows cover a phase-scaled share of entries, rounded up: 12 entries at scale 0.5 give 6,
      // and at 0.01 still 1.
      int count = Math.min((int) Math.ceil((double) ((float) dataSet.f0() * performScale)),
          dataSet.f0());
      for (int i = 0; i < count; i++) {
        v.g.a.a.e.c e = (v.g.a.a.e.c) dataSet.j0(i);
        float x = e.h;
        RectF _barRect = this.barRect;
        _barRect.left = x - mDataSet2;
        _barRect.right = x + mDataSet2;
        trans.h(this.barRect);
        i _viewPortHandler = this.a_5;
        // Skipping and then breaking assumes entries run in increasing x, so the first bar that
        // fails g ends the loop.
        if (!_viewPortHandler.f(this.barRect.right))
          continue;
        i _viewPortHandler2 = this.a_5;
        if (!_viewPortHandler2.g(this.barRect.left))
          break;
        RectF _barRect2 = this.barRect;
        i _viewPortHandler3 = this.a_5;
        RectF _contentRect = _viewPortHandler3.b;
        _barRect2.top = _contentRect.top;
        _barRect2.bottom = _contentRect.bottom;
        c.drawRect(_barRect2, this.i);
      }
    }
    int bufferIndex = index;
    h_2[bufferIndex].c = performScale;
    h_2[bufferIndex].d = phaseX2;
    v.g.a.a.b.a index2 = h_2[bufferIndex];
    v.g.a.a.h.a.a chart3 = this.f;
    index2.f = chart3.d(dataSet.b0());
    v.g.a.a.h.a.a chart4 = this.f;
    v.g.a.a.e.a barData = chart4.getBarData();
    index2.g = barData.j;
    h_2[bufferIndex].b(dataSet);
    trans.e(h_2[bufferIndex].b);
    boolean one_stack = dataSet.O().size() == 1;
    // With a single colour it is set once; otherwise each bar takes m0(j / 4) below.
    if (one_stack) {
      Paint _mRenderPaint = this.c;
      _mRenderPaint.setColor(dataSet.F());
    }
    // The buffer holds four floats per bar (left, top, right, bottom), so j / 4 is the bar index.
    for (int j = 0; j < this.h_2[bufferIndex].b.length; j += 4) {
      i _viewPortHandler4 = this.a_5;
      if (!_viewPortHandler4.f(this.h_2[bufferIndex].b[j + 2]))
        continue;
      i _viewPortHandler5 = this.a_5;
      if (!_viewPortHandler5.g(this.h_2[bufferIndex].b[j]))
        break;
      if (!one_stack) {
        Paint _mRenderPaint2 = this.c;
        _mRenderPaint2.setColor(dataSet.m0(j / 4));
      }
      if (dataSet.a0() != null) {
        Paint _mRenderPaint3 = this.c;
        float x0 = this.h_2[bufferIndex].b[j];
        float y0 = this.h_2[bufferIndex].b[j + 3];
        float x1 = this.h_2[bufferIndex].b[j];
        float y1 = this.h_2[bufferIndex].b[j + 1];
        Shader.TileMode tile = Shader.TileMode.MIRROR;
        LinearGradient gradient2 = new LinearGradient(x0, y0, x1, y1,
            0, 0, tile);
        _mRenderPaint3.setShader(gradient2);
      }
      if (dataSet.V() != null) {
        Paint _mRenderPaint4 = this.c;
        float x2 = this.h_2[bufferIndex].b[j];
        float y2 = this.h_2[bufferIndex].b[j + 3];
        float x3 = this.h_2[bufferIndex].b[j];
        float y3 = this.h_2[bufferIndex].b[j + 1];
        Shader.TileMode tile2 = Shader.TileMode.MIRROR;
        LinearGradient linearGradient = new LinearGradient(x2, y2, x3, y3,
            0, 0, tile2);
        _mRenderPaint4.setShader(linearGradient);
      }
      RectF r3 = new RectF(this.h_2[bufferIndex].b[j],
          this.h_2[bufferIndex].b[j + 1],
          this.h_2[bufferIndex].b[j + 2],
          this.h_2[bufferIndex].b[j + 3]);
      // Fill and border share cornerRadius so their outlines match.
      c.drawRoundRect(r3, cornerRadius, cornerRadius, this.c);
      // The border is drawn only for a positive e() width, and after the fill so it stays on top.
      if (isResize) {
        RectF r33 = new RectF(this.h_2[bufferIndex].b[j],
            this.h_2[bufferIndex].b[j + 1],
            this.h_2[bufferIndex].b[j + 2],
            this.h_2[bufferIndex].b[j + 3]);
        c.drawRoundRect(r33,
            cornerRadius, cornerRadius, this.j);
      }
    }
  }
}
