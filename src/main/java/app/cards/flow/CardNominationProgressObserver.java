package app.cards.flow;

import com.welnevo.app.presentation.cards.CardNominationFormFragment;

/**
 * True shows the progress indicator and false hides it. The flag is unboxed, so a null value
 * would throw.
 */
public final class CardNominationProgressObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    public final CardNominationFormFragment fragment;

    public CardNominationProgressObserver(CardNominationFormFragment cardNominationFormFragment) {
        this.fragment = cardNominationFormFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "progress");
        if (bool2.booleanValue()) {
            CardNominationFormFragment.refreshForm(this.fragment);
        } else {
            CardNominationFormFragment.hideProgress(this.fragment);
        }
    }
}
