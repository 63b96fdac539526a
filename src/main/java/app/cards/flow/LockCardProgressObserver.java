/*
 * Observes a Boolean progress flag for LockCardFragment; true calls handleState and false calls
 * retryLoad.
 */
package app.cards.flow;

import com.welnevo.app.presentation.cards.LockCardFragment;

public final class LockCardProgressObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    public final LockCardFragment fragment;

    public LockCardProgressObserver(LockCardFragment lockCardFragment) {
        this.fragment = lockCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        // A null flag throws here, naming "progress", before either branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "progress");
        if (bool2.booleanValue()) {
            LockCardFragment.handleState(this.fragment);
        } else {
            LockCardFragment.retryLoad(this.fragment);
        }
    }
}
