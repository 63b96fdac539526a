/*
 * Sends a click on a promo to the PromoHolder's promo-detail listener. Type 0 opens the promo's
 * legal URL, and type 1 opens a deep link with the promo's id. Any other type throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.map.entities.UiPromo;
import app.map.view.PoiDetailView.PromoHolder;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object holder;
    public final Object item;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((PromoHolder) this.holder).getListenerPromoDetail().openDeepLink(((UiPromo) this.item).id);
            return;
        }
        ((PromoHolder) this.holder).getListenerPromoDetail().openUrl(((UiPromo) this.item).promoLegalUrl);
    }

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.holder = obj;
        this.item = obj2;
    }
}
