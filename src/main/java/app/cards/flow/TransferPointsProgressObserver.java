/*
 * Turns a Boolean progress flag into calls on TransferPointsFragment; true runs showLoading and
 * false runs refreshCards.
 */
package app.cards.flow;

import com.welnevo.app.presentation.cards.TransferPointsFragment;

public final class TransferPointsProgressObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    public final TransferPointsFragment fragment;

    public TransferPointsProgressObserver(TransferPointsFragment transferPointsFragment) {
        this.fragment = transferPointsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        // The flag must not be null; the check throws, naming "progress", before the value is
        // unboxed.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "progress");
        if (bool2.booleanValue()) {
            TransferPointsFragment.showLoading(this.fragment);
        } else {
            TransferPointsFragment.refreshCards(this.fragment);
        }
    }
}
