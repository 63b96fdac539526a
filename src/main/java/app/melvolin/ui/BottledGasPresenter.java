/*
 * Screen model for the bottled gas flow that sends back and close to BottledGasRouting. Back
 * navigates up and always returns true, and close follows the finish-request-fuel action.
 */
package app.melvolin.ui;

import android.content.Context;

import app.presentation.base.BaseViewModelFragment;
import com.welnevo.welnevo.R;

public final class BottledGasPresenter extends BaseViewModelFragment {
  public final BottledGasRouting routing;

  public BottledGasPresenter(Context context,
      BottledGasRouting bottledGasRouting) {
    super(context, bottledGasRouting, null, null, 12);
    this.routing = bottledGasRouting;
  }

  @Override public boolean canGoBack() {
    this.routing.navigateUp();
    return true;
  }

  @Override public void close() {
    this.routing.navigateToAction(R.id.action_finishRequestFuelFlow);
  }
}
