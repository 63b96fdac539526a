package app.cards.flow;

import app.cards.model.UiCardDetail;

import com.welnevo.app.presentation.cards.LockCardFragment;

/**
 * Passes each card detail, null included, straight to bindPointsText on the lock card fragment.
 */
public final class LockCardObserver<T> implements t1.r.q<UiCardDetail> {
    public final LockCardFragment fragment;

    public LockCardObserver(LockCardFragment lockCardFragment) {
        this.fragment = lockCardFragment;
    }

    @Override // t1.r.q
    public final void onChanged(UiCardDetail uiCardDetail) {
        LockCardFragment.bindPointsText(this.fragment, uiCardDetail);
    }
}
