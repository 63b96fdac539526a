/*
 * Styles a clickable text span in the corporate red, bold and without underline. A click hands off
 * to the fragment's static support-dial routine.
 */
package app.melvolin.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneDistributorsFragment;
import com.welnevo.welnevo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable span that forwards clicks to the bulk propane distributors fragment.
 */
public final class BulkPropaneLinkSpan extends ClickableSpan {

  public final Context context;
  public final BulkPropaneDistributorsFragment fragment;

  public BulkPropaneLinkSpan(Context context,
                             TextView textComponent,
                             BulkPropaneDistributorsFragment fragment) {
    this.context = context;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View textView) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    // Passes the fragment given at construction, not anything taken from the clicked view.
    BulkPropaneDistributorsFragment.dialSupportLine(fragment);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    Intrinsics.checkNotNullParameter(ds, "ds");
    // The super call applies the default link color and underline first, so the color and flags
    // set below override them. Turning the underline off removes the one the base span adds.
    super.updateDrawState(ds);
    ds.setColor(ContextCompat.getColor(context, R.color.corporateRed));
    ds.setFakeBoldText(true);
    ds.setUnderlineText(false);
  }
}
