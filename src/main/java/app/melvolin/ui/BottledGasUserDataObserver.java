/*
 * Forwards each emitted AlertContent to the user data fragment's static handleEvent, passing the
 * fragment explicitly. Values of any other type fail the cast.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.BottledGasUserDataFragment;

public final class BottledGasUserDataObserver<T> implements Observer {

  public final BottledGasUserDataFragment fragment;

  public BottledGasUserDataObserver(BottledGasUserDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    BottledGasUserDataFragment.handleEvent(fragment, (AlertContent) o);
  }
}
