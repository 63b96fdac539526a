package app.map.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Turns [link]…[/link] markup into a clickable span and removes the tags from the returned text.
 */
public final class LinkSpanFormatter {
    public final String tag = "link";

    public final SpannableStringBuilder applyLinkSpans(String text, ClickableSpan clickableSpan) {
        Intrinsics.checkNotNullParameter(clickableSpan, "clickableSpan");
        // Null text yields an empty builder with no spans.
        SpannableStringBuilder spannableStringBuilder = text == null ? new SpannableStringBuilder("") : new SpannableStringBuilder(text);
        if (text != null && StringsKt.contains(text, this.tag, false)) {
            String tag = this.tag;
            String openingTag = "[" + tag + "]";
            String closingTag = "[/" + tag + "]";
            int start = StringsKt.indexOf(text, openingTag, 0, false);
            ClickableSpan span = clickableSpan;
            while (start != -1) {
                int end = StringsKt.indexOf(text, closingTag, start, false);
                // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge is not
                // covered. The span is set before the tags are removed, and it shifts as they are
                // deleted.
                spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A span object covers one range only, so each later link gets its own span that
                // passes taps and drawing on to clickableSpan.
                span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        clickableSpan.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        clickableSpan.updateDrawState(ds);
                    }
                };
                String quote = Pattern.quote(openingTag);
                Intrinsics.checkNotNullExpressionValue(quote, "Pattern.quote(openingTag)");
                text = new Regex(quote).replaceFirst(text, "");
                String quote2 = Pattern.quote(closingTag);
                Intrinsics.checkNotNullExpressionValue(quote2, "Pattern.quote(closingTag)");
                text = new Regex(quote2).replaceFirst(text, "");
                // Strip the tags from the builder; the closing tag has shifted left by the opening tag's length
                spannableStringBuilder.replace(start, openingTag.length() + start, "");
                // For "a[link]b[/link]", end is 8; after the 6-character opening tag is removed,
                // the closing tag starts at 2 and the result is "ab".
                int closingStart = end - openingTag.length();
                spannableStringBuilder.replace(closingStart, closingTag.length() + closingStart, "");
                start = StringsKt.indexOf(text, openingTag, closingStart, false);
            }
        }
        return spannableStringBuilder;
    }
}
