/*
 * Observer that maps a Boolean progress flag to the order form fragment's static showProgress or
 * hideProgress calls.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderFormFragment;

public final class BottledGasProgressObserver<T> implements Observer<Boolean> {
  public final BottledGasOrderFormFragment fragment;

  public BottledGasProgressObserver(BottledGasOrderFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Boolean progress) {
    // The value is unboxed directly, so a null update would throw here.
    if (progress.booleanValue()) {
      BottledGasOrderFormFragment.showProgress(this.fragment);
      return;
    } else {
      BottledGasOrderFormFragment.hideProgress(this.fragment);
      return;
    }
  }
}
