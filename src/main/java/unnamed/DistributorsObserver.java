/*
 * Observes a Boolean LiveData for a BulkPropaneDistributorsFragment, with kind choosing the
 * branch. Kind 0 only stores the value in the fragment's pendingFlag. Kind 1 calls onDataRefresh
 * on true and onReloadRequested on false. Other kinds throw NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BulkPropaneDistributorsFragment;

public final class DistributorsObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public DistributorsObserver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onChanged(T t) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                BulkPropaneDistributorsFragment.onDataRefresh((BulkPropaneDistributorsFragment)this.owner);
            } else {
                BulkPropaneDistributorsFragment.onReloadRequested((BulkPropaneDistributorsFragment)this.owner);
            }
        } else {
            Boolean bl = (Boolean)t;
            BulkPropaneDistributorsFragment bulkPropaneDistributorsFragment = (BulkPropaneDistributorsFragment)this.owner;
            // Kind 0 stores the Boolean without unboxing it, so a null value reaches pendingFlag
            // as null instead of throwing.
            bulkPropaneDistributorsFragment.pendingFlag = bl;
        }
    }
}
