/*
 * Passes each emitted value, cast to AlertContent, to the distributors fragment's static
 * handleUiEvent; null goes through unchanged, and any other type throws ClassCastException.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneDistributorsFragment;

public final class DistributorSelectionObserver<T> implements Observer {

  public final BulkPropaneDistributorsFragment fragment;

public DistributorSelectionObserver(BulkPropaneDistributorsFragment fragment){
  this.fragment = fragment;
}

@Override
public void onChanged (Object t) {
  AlertContent alertContent = (AlertContent) t;
  BulkPropaneDistributorsFragment.handleUiEvent(this.fragment, (AlertContent) alertContent);
}
}
