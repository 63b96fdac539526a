/*
 * Forwards each AlertContent from the observed LiveData to TransferPointsFragment.handleEvent for
 * its fragment, with no filtering or null check.
 */
package app.cards.flow;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.cards.TransferPointsFragment;

public final class TransferPointsObserver<T> implements androidx.lifecycle.Observer<AlertContent> {
    public final TransferPointsFragment fragment;

    public TransferPointsObserver(TransferPointsFragment transferPointsFragment) {
        this.fragment = transferPointsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(AlertContent alertContent) {
        TransferPointsFragment.handleEvent(this.fragment, alertContent);
    }
}
