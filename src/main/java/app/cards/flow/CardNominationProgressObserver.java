package app.cards.flow;

import com.welnevo.app.presentation.cards.CardNominationFormFragment;

/**
 * True refreshes the form and false triggers the back action. The flag is unboxed, so a null value
 * would throw.
 */
public final class CardNominationProgressObserver<T> implements t1.r.q<Boolean> {
    public final CardNominationFormFragment fragment;

    public CardNominationProgressObserver(CardNominationFormFragment cardNominationFormFragment) {
        this.fragment = cardNominationFormFragment;
    }

    @Override // t1.r.q
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        x1.n.c.h.d(bool2, "progress");
        if (bool2.booleanValue()) {
            CardNominationFormFragment.refreshForm(this.fragment);
        } else {
            CardNominationFormFragment.onBackClick(this.fragment);
        }
    }
}
