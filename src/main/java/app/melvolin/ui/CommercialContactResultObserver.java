/*
 * Passes each emitted AlertContent to the commercial contact fragment's static handleEvent, so the
 * fragment handles result alerts. Values of any other type fail the cast.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.CommercialContactFragment;

public final class CommercialContactResultObserver<T> implements Observer {

  public final CommercialContactFragment fragment;

  public CommercialContactResultObserver(CommercialContactFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    CommercialContactFragment.handleEvent(fragment, (AlertContent) o);
  }
}
