/*
 * Hands each emitted UiUserResume to the user form fragment's static renderFormState, so the form
 * is redrawn from the latest summary on every change.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasUserFormFragment;

public final class BottledGasUserFormObserver<T> implements Observer {

  public final BottledGasUserFormFragment fragment;

  public BottledGasUserFormObserver(BottledGasUserFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    // Values of any other type fail this cast with ClassCastException.
    UiUserResume userResume = (UiUserResume) o;
    BottledGasUserFormFragment bottledGasUserFormFragment = fragment;
    BottledGasUserFormFragment.renderFormState(bottledGasUserFormFragment, userResume);
  }
}
