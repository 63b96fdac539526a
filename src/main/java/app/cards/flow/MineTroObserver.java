/*
 * Hands each AlertContent from the observed LiveData to ChangeCardMineTroFragment.onCardSelected
 * for the fragment it holds, passing the value on without any check.
 */
package app.cards.flow;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment;

public final class MineTroObserver<T> implements androidx.lifecycle.Observer<AlertContent> {
    public final ChangeCardMineTroFragment fragment;

    public MineTroObserver(ChangeCardMineTroFragment changeCardMineTroFragment) {
        this.fragment = changeCardMineTroFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(AlertContent alertContent) {
        ChangeCardMineTroFragment.onCardSelected(this.fragment, alertContent);
    }
}
