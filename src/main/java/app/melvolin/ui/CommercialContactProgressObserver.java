/*
 * Maps each progress flag on the commercial contact screen to the fragment's static loader
 * helpers: true shows loading and false hides it.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.CommercialContactFragment;

public final class CommercialContactProgressObserver<T> implements Observer {

  public final CommercialContactFragment fragment;

  public CommercialContactProgressObserver(CommercialContactFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    // A null flag throws NullPointerException when it is unboxed in the test.
    Boolean progress = (Boolean) o;
    if (progress) {
      CommercialContactFragment.showLoading(fragment);
    } else {
      CommercialContactFragment.hideLoading(fragment);
    }
  }
}
