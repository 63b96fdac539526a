/*
 * Hands each emitted value, cast to AlertContent, to the fragment's static callHandleEvent; null
 * is passed through, and any other type throws ClassCastException.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.HowToReceiveHeatingOilOrderFragment;

public final class HeatingOilOrderObserver<T> implements Observer {

  public final HowToReceiveHeatingOilOrderFragment fragment;

public HeatingOilOrderObserver(HowToReceiveHeatingOilOrderFragment fragment){
  this.fragment = fragment;
}

@Override
public void onChanged (Object t) {
  AlertContent alertContent = (AlertContent) t;
  HowToReceiveHeatingOilOrderFragment.callHandleEvent(this.fragment, (AlertContent) alertContent);
}
}
