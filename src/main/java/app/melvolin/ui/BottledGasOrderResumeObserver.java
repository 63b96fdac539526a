/*
 * Forwards each emitted value, cast to UiOrderResume, together with the fragment to the fragment's
 * static renderForm; a value of another type throws ClassCastException.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderFormFragment;

public final class BottledGasOrderResumeObserver<T> implements Observer {

  public final BottledGasOrderFormFragment fragment;

public BottledGasOrderResumeObserver(BottledGasOrderFormFragment fragment){
  this.fragment = fragment;
}

@Override
public void onChanged (Object t) {
  UiOrderResume orderResume = (UiOrderResume) t;
  BottledGasOrderFormFragment.renderForm(this.fragment,orderResume);
}
}
