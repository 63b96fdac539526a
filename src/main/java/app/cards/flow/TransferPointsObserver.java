package app.cards.flow;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.cards.TransferPointsFragment;

/**
 * Passes each alert content, null included, to the transfer points fragment without filtering.
 */
public final class TransferPointsObserver<T> implements t1.r.q<AlertContent> {
    public final TransferPointsFragment fragment;

    public TransferPointsObserver(TransferPointsFragment transferPointsFragment) {
        this.fragment = transferPointsFragment;
    }

    @Override // t1.r.q
    public final void onChanged(AlertContent alertContent) {
        TransferPointsFragment.handleEvent(this.fragment, alertContent);
    }
}
