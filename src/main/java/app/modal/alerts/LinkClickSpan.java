/*
 * Clickable span for links in the alert body, drawn in a colour resource, bold and without
 * underline. A tap dismisses the owning ModalAlertDialogFragment. It then passes the alert's kind
 * to the target fragment if that fragment implements ModalAlertListener.
 */
package app.modal.alerts;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Span for links in the alert body. When tapped, it calls dismiss() on the dialog and
 * reports the tap to the target fragment.
 */
public final class LinkClickSpan extends ClickableSpan {

  public final Context context;
  public final ModalAlertDialogFragment fragment;
  public final int textColor;

  /**
   * The TextView and url arguments are accepted but not stored.
   */
  public LinkClickSpan(
      final Context context,
      final TextView texttView,
      final ModalAlertDialogFragment fragment,
      final int textColor,
      final String url) {
    this.context = context;
    this.fragment = fragment;
    this.textColor = textColor;
  }

  @Override
  public void onClick(final View textView) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    // The target fragment is read before dismiss(). The kind falls back to 0 when the fragment has
    // no alert.
    final Fragment fr = fragment.getTargetFragment();
    fragment.dismiss();
    if (fr instanceof ModalAlertListener) {
      ((ModalAlertListener) fr).onLinkClick(fragment.alert != null ? fragment.alert.kind : 0);
    }
  }

  @Override
  public void updateDrawState(final TextPaint ps) {
    Intrinsics.checkNotNullParameter(ps, "ds");
    super.updateDrawState(ps);
    // textColor is a colour resource id, resolved through ContextCompat after super applies the
    // default link styling.
    ps.setColor(androidx.core.content.ContextCompat.getColor(context, textColor));

    ps.setFakeBoldText(true);
    ps.setUnderlineText(false);
  }
}
