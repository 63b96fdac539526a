/*
 * Clickable link span that BottledGasLoginObserver puts in the confirmation text. A tap clears the
 * stored order data, then navigates to the orders history flow through the confirmation view
 * model's routing. Drawing uses the corporate red color and removes the underline.
 */
package app.melvolin.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderConfirmationFragmentDirections;
import com.welnevo.welnevo.R;

public final class OrderHistoryLinkSpan extends ClickableSpan {

  public final BottledGasLoginObserver fragmentHolder;

  public OrderHistoryLinkSpan(BottledGasLoginObserver fragmentHolder) {
    this.fragmentHolder = fragmentHolder;
  }

  @Override public void onClick(View textView) {
    FuelRequestFinishViewModel viewModel = fragmentHolder.fragment.viewModel;
    viewModel.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
    viewModel.bottledGasRouting.navigateToDestination(BottledGasOrderConfirmationFragmentDirections.actionBottledGasOrderConfirmationToOrdersHistoryFlow());
  }

  @Override public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    Context context = fragmentHolder.fragment.getContext();
    // A detached fragment has no context, so the paint keeps the link color set by super.
    if (context != null) {
      ds.setColor(ContextCompat.getColor(context, R.color.corporateRed));
    }
    ds.setUnderlineText(false);
  }
}
