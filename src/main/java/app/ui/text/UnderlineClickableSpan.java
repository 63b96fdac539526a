/*
 * Clickable span base that underlines text but skips ClickableSpan's link-color styling.
 */
package app.ui.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class UnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
    }
}
