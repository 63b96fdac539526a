/*
 * Sets each emitted bitmap as the footer image of the order confirmation screen, reading the
 * binding on every change. Any value that is not a Bitmap fails the cast with ClassCastException.
 */
package app.melvolin.ui;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderConfirmationFragment;

public final class BottledGasQrObserver<T> implements Observer {

  public final BottledGasOrderConfirmationFragment fragment;

  public BottledGasQrObserver(BottledGasOrderConfirmationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object value) {
    BottledGasOrderConfirmationFragment.getBinding(fragment).footerImageView.setImageBitmap((Bitmap) value);
  }
}
