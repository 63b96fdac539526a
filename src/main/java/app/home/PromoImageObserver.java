/*
 * Puts each emitted bitmap into the promo image view and makes the view visible; nothing here
 * hides it again.
 */
package app.home;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.home.HomeFragment;

import androidx.lifecycle.Observer;

public final class PromoImageObserver<T> implements Observer {
    public final HomeFragment fragment;

    public PromoImageObserver(HomeFragment homeFragment) {

        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        HomeFragment.getBinding(this.fragment).promoIv.setImageBitmap(bitmap);
        ImageView imageView = HomeFragment.getBinding(this.fragment).promoIv;
        CampaignMediaUtilsKt.setVisible(imageView);
    }
}
