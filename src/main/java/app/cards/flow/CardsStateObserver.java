/*
 * Passes each observed alert content to the fragment's showAlert. The value is cast without a null
 * check, so a null value reaches showAlert as null.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CardsFragment;

import app.alert.content.AlertContent;

public final class CardsStateObserver<T> implements Observer {

  public final CardsFragment fragment;

  public CardsStateObserver(CardsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object t) {
    AlertContent state = (AlertContent) t;
    CardsFragment.showAlert(fragment, state);
  }
}
