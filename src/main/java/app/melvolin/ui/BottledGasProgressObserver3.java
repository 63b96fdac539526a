/*
 * Reacts to a progress flag on the user data screen. True shows loading, and false navigates back
 * instead of hiding the loader.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasUserDataFragment;

public final class BottledGasProgressObserver3<T> implements Observer {

  public final BottledGasUserDataFragment fragment;

  public BottledGasProgressObserver3(BottledGasUserDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    // A null flag throws when it is unboxed.
    Boolean progress = (Boolean) o;
    if (progress) {
      BottledGasUserDataFragment.showLoading(fragment);
    } else {
      BottledGasUserDataFragment.navigateBack(fragment);
    }
  }
}
