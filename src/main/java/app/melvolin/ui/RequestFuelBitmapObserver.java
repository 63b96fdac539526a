/*
 * Shows each emitted bitmap as the footer image of the request fuel screen, re-reading the
 * fragment's binding on every change. Values that are not Bitmaps fail the cast.
 */
package app.melvolin.ui;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.RequestFuelFragment;

public final class RequestFuelBitmapObserver<T> implements Observer {

  public final RequestFuelFragment fragment;

  public RequestFuelBitmapObserver(RequestFuelFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    RequestFuelFragment.getBinding(fragment).footerImageView.setImageBitmap((Bitmap) o);
  }
}
