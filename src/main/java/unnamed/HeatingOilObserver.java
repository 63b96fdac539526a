/*
 * LiveData observer for the heating oil distributors screen. Kind 0 stores the received Portugal
 * flag on the fragment, and kind 1 calls onDataRefresh on true and onReloadRequested on false.
 */
package unnamed;

import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import androidx.lifecycle.Observer;

/* Observers of the heating oil distributors screen; kind selects country or progress handling. */
public final class HeatingOilObserver<T> implements Observer<T> {

    public final int kind;

    public final Object target;

    public HeatingOilObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Kind 1 unboxes the value, so a null Boolean would throw here.
                Boolean progress = (Boolean) t;
                if (progress.booleanValue()) {
                    HeatingOilDistributorsFragment.onDataRefresh((HeatingOilDistributorsFragment) this.target);
                } else {
                    HeatingOilDistributorsFragment.onReloadRequested((HeatingOilDistributorsFragment) this.target);
                }
            } else {
                throw null;
            }
        } else {
            Boolean isPortugal = (Boolean) t;
            HeatingOilDistributorsFragment heatingOilDistributorsFragment = (HeatingOilDistributorsFragment) this.target;
            // Kind 0 only stores the value in pendingFlag; it does not start a refresh.
            heatingOilDistributorsFragment.pendingFlag = isPortugal;
        }
    }
}
