/*
 * Writes each emitted string into the confirmation fragment's footer text view, fetching the
 * binding again on every change.
 */
package app.melvolin.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderConfirmationFragment;

public final class BottledGasFooterObserver<T> implements Observer {

  public final BottledGasOrderConfirmationFragment fragment;

  public BottledGasFooterObserver(BottledGasOrderConfirmationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    // Any value that is not a String fails this cast with ClassCastException.
    String text = (String) o;
    TextView textView = BottledGasOrderConfirmationFragment.getBinding(fragment).footerTextView;
    textView.setText(text);
  }
}
