/*
 * Forwards every AlertContent emitted by the observed LiveData to
 * CardNominationFormFragment.renderState for the fragment it holds, with no null check of its own.
 */
package app.cards.flow;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.cards.CardNominationFormFragment;

public final class CardNominationObserver<T> implements androidx.lifecycle.Observer<AlertContent> {
    public final CardNominationFormFragment fragment;

    public CardNominationObserver(CardNominationFormFragment cardNominationFormFragment) {
        this.fragment = cardNominationFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(AlertContent alertContent) {
        CardNominationFormFragment.renderState(this.fragment, alertContent);
    }
}
