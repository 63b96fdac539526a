/*
 * Shows each emitted Bitmap in the iconImage view of the how-to-receive fragment's binding;
 * because ImageView.setImageBitmap accepts null, a null emission clears the image.
 */
package app.melvolin.ui;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.HowToReceiveOrderFragment;

public final class HowToReceiveBitmapObserver<T> implements Observer<Bitmap> {
    public final HowToReceiveOrderFragment fragment;

    public HowToReceiveBitmapObserver(HowToReceiveOrderFragment howToReceiveOrderFragment) {
        this.fragment = howToReceiveOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Bitmap t) {
        HowToReceiveOrderFragment.getBinding(this.fragment).iconImage.setImageBitmap(t);
    }
}
