/*
 * Clickable text span that passes a tap to the sale points fragment's static onNavigateUpClicked.
 * It draws its text in the corporate red colour, in fake bold and without an underline.
 */
package app.melvolin.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;
import com.welnevo.welnevo.R;

public final class DistributorsLinkSpan extends ClickableSpan {
  public final Context context;

  public final BottledGasDistributorsSalePointsFragment fragment;

  public DistributorsLinkSpan(Context context, TextView view, BottledGasDistributorsSalePointsFragment fragment) {
    this.context = context;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View textView) {
    BottledGasDistributorsSalePointsFragment.onNavigateUpClicked(this.fragment);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // The parent call applies the default link styling first. The following lines then override
    // the colour and underline and add fake bold.
    super.updateDrawState(ds);
    ds.setColor(ContextCompat.getColor(this.context, R.color.corporateRed));
    ds.setFakeBoldText(true);
    ds.setUnderlineText(false);
  }
}
