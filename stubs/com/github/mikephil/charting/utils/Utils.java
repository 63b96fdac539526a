// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.utils.Utils, the drawing and measuring helpers the app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class Utils {

  /** Converts density-independent pixels to pixels of the current display. */
  public static float convertDpToPixel(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }

  public static int calcTextWidth(Paint paint, String demoText) {
    return (int) paint.measureText(demoText);
  }

  public static int calcTextHeight(Paint paint, String demoText) {
    Rect r = new Rect();
    paint.getTextBounds(demoText, 0, demoText.length(), r);
    return r.height();
  }

  /**
   * Draws an x-axis label at (x, y); the anchor (0..1 each way) places the text relative to that
   * point, and a non-zero angle rotates it around the point.
   */
  public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
      MPPointF anchor, float angleDegrees) {
    Paint.Align originalAlign = paint.getTextAlign();
    paint.setTextAlign(Paint.Align.LEFT);
    float width = paint.measureText(text);
    float lineHeight = paint.getFontMetrics(null);
    float drawX = -width * anchor.x;
    float drawY = -paint.ascent() - lineHeight * anchor.y;
    if (angleDegrees != 0f) {
      c.save();
      c.translate(x, y);
      c.rotate(angleDegrees);
      c.drawText(text, drawX, drawY, paint);
      c.restore();
    } else {
      c.drawText(text, x + drawX, y + drawY, paint);
    }
    paint.setTextAlign(originalAlign);
  }
}
