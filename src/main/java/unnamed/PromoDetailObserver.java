/*
 * LiveData observer that hands each AlertContent value to showAlert on a PromoDetailFragment.
 * classIds 0 and 1 behave identically, and any other value throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.promos.PromoDetailFragment;

/* Forwards alert content to the promo detail screen. */
public final class PromoDetailObserver<T> implements Observer<T> {
    public final int classId;
    /**
     * The PromoDetailFragment that receives every alert; it is cast again on each change.
     */
    public final Object target;

    public PromoDetailObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        // Both classIds pass the alert unchanged, null included, to showAlert.
        switch (this.classId) {
            case 0:
                AlertContent alert = (AlertContent) t;
                PromoDetailFragment promoDetailFragment = (PromoDetailFragment) this.target;
                promoDetailFragment.showAlert(alert);
                return;
            case 1:
                AlertContent alert2 = (AlertContent) t;
                PromoDetailFragment promoDetailFragment2 = (PromoDetailFragment) this.target;
                promoDetailFragment2.showAlert(alert2);
                return;
            default:
                throw null;
        }
    }
}
