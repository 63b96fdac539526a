/*
 * Styles part of a TextView's text as a bold, non-underlined corporateRed link; tapping it asks
 * the heating oil distributors fragment to dial its support line.
 */
package app.melvolin.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import com.welnevo.welnevo.R;

public final class HeatingOilDistributorsLinkSpan extends ClickableSpan {

  public final Context context;
  public final HeatingOilDistributorsFragment fragment;

  public HeatingOilDistributorsLinkSpan(Context context, TextView textView, HeatingOilDistributorsFragment fragment) {
    super();
    this.context = context;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View textView) {
    HeatingOilDistributorsFragment.dialSupportLine(fragment);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // The superclass applies the default link colour and underline first, and the lines below
    // override both, so this call must stay first.
    super.updateDrawState(ds);
    ds.setColor(ContextCompat.getColor(context, R.color.corporateRed));
    ds.setFakeBoldText(true);
    ds.setUnderlineText(false);
  }
}
