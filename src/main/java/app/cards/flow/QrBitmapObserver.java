/*
 * Puts each non-null QR bitmap into the card fragment's icon image. A null emission is skipped and
 * the image already shown stays.
 */
package app.cards.flow;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CardsFragment;

public final class QrBitmapObserver<T> implements Observer<Bitmap> {
    public final CardsFragment fragment;

    public QrBitmapObserver(CardsFragment cardsFragment) {
        this.fragment = cardsFragment;
    }

    @Override
    public void onChanged(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        if (bitmap2 != null) {
            CardsFragment.getBinding(this.fragment).iconImage.setImageBitmap(bitmap2);
        }
    }
}
