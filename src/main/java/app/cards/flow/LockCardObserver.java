/*
 * Passes each UiCardDetail emitted by the observed LiveData to LockCardFragment.bindPointsText for
 * the fragment it holds, with no null check here.
 */
package app.cards.flow;

import app.cards.model.UiCardDetail;

import com.welnevo.app.presentation.cards.LockCardFragment;

public final class LockCardObserver<T> implements androidx.lifecycle.Observer<UiCardDetail> {
    public final LockCardFragment fragment;

    public LockCardObserver(LockCardFragment lockCardFragment) {
        this.fragment = lockCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(UiCardDetail uiCardDetail) {
        LockCardFragment.bindPointsText(this.fragment, uiCardDetail);
    }
}
