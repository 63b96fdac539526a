/*
 * Shows a QR bitmap on the card pager when one arrives. It acts only if the fragment's view pager
 * has an adapter and the value is non-null. It then passes the position and bitmap to the
 * fragment's card pager adapter, if that adapter is set.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CardsFragment;

import app.cards.model.UiQrBitmap;
import app.cards.stations.CardPagerAdapter;

public final class CardsAdapterObserver<T> implements Observer {

  public final CardsFragment fragment;

  public CardsAdapterObserver(CardsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object t) {
    UiQrBitmap uiQrBitmap = (UiQrBitmap) t;
    if (CardsFragment.getViewPager(fragment).getAdapter() != null && uiQrBitmap != null) {
      CardPagerAdapter cardPagerAdapter = fragment.cardPagerAdapter;
      if (cardPagerAdapter != null) {
        cardPagerAdapter.showQr(uiQrBitmap.position, uiQrBitmap.bitmap);
      }
    }
  }
}
