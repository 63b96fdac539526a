/*
 * Click listener for one promo row of a PromoViewHolder that forwards the promo to the holder's
 * PromoDetailView listener. classId 0 shows a message built from the promo legal URL and name, and
 * classId 1 opens the whole UiPromo. The listener is read at click time, and a null listener turns
 * the click into a no-op.
 */
package unnamed;

import android.view.View;

import app.map.entities.UiPromo;
import app.promos.ui.PromoDetailView;
import app.promo.holder.PromoViewHolder;

/* Click handler of a promo item; classId selects the action forwarded to the holder's listener. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 throw a NullPointerException on click.
     */
    public final int classId;
    public final Object target;
    public final Object item;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PromoDetailView promoDetailView2 = ((PromoViewHolder) this.target).listener;
                if (promoDetailView2 != null) {
                    // Only two fields of the promo are passed here, while branch 1 hands over the
                    // whole UiPromo object.
                    promoDetailView2.showMessage(((UiPromo) this.item).promoLegalUrl, ((UiPromo) this.item).promoName);
                    return;
                }
                return;
            case 1:
                PromoDetailView promoDetailView3 = ((PromoViewHolder) this.target).listener;
                if (promoDetailView3 != null) {
                    promoDetailView3.showPromo((UiPromo) this.item);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
