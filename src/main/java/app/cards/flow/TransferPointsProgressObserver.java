package app.cards.flow;

import com.welnevo.app.presentation.cards.TransferPointsFragment;

/**
 * Maps the progress flag: true shows loading, false refreshes the cards.
 */
public final class TransferPointsProgressObserver<T> implements t1.r.q<Boolean> {
    public final TransferPointsFragment fragment;

    public TransferPointsProgressObserver(TransferPointsFragment transferPointsFragment) {
        this.fragment = transferPointsFragment;
    }

    @Override // t1.r.q
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        x1.n.c.h.d(bool2, "progress");
        // The flag is unboxed here, so a null value would throw.
        if (bool2.booleanValue()) {
            TransferPointsFragment.showLoading(this.fragment);
        } else {
            TransferPointsFragment.refreshCards(this.fragment);
        }
    }
}
