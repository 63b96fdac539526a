/*
 * Handles clicks on the lock-card screen's buttons for a LockCardFragment owner, picking the
 * action by the index given at construction. The lock action reads the fragment's selectedCardId
 * and its CardLockPresenter, then starts the block-card use case, whose result goes to a
 * LockCardResultHandler.
 */
package com.welnevo.app.presentation.cards;

import android.view.View;

import app.domain.usecases.cards.BlockCardInputParams;
import app.cards.flow.CardLockPresenter;
import app.cards.flow.LockCardResultHandler;

import com.welnevo.app.domain.entities.cards.FidelityCard;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 goes back, index 1 tries to lock the card when the CTA button is pressed.
 */
public final class LockCardFragment$ClickHandler implements View.OnClickListener {

    public final int index;
    public final Object owner;

    public LockCardFragment$ClickHandler(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // Any other index throws a NullPointerException.
                throw null;
            }
            LockCardFragment fragment = (LockCardFragment) this.owner;
            Integer selected = fragment.selectedCardId;
            // With no selection the click does nothing, so selectedCardId must be set before this
            // button has any effect.
            if (selected != null) {
                CardLockPresenter cardLockPresenter = fragment.viewModel;
                if (cardLockPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                FidelityCard card = cardLockPresenter.getCardsUseCase.getFidelityCard();
                // A missing fidelity card sends a null card id in the request rather than stopping
                // it.
                String cardId = card != null ? card.getId() : null;
                // Progress is shown just before the request is built from the presenter's country,
                // pager and session token.
                cardLockPresenter.showProgress();
                cardLockPresenter.getBlockCardUseCase.execute(
                        new BlockCardInputParams(cardLockPresenter.country, cardId, selected,
                                cardLockPresenter.pager, cardLockPresenter.sessionToken),
                        new LockCardResultHandler(cardLockPresenter));
            }
            return;
        }
        LockCardFragment.handleLockAction((LockCardFragment) this.owner);
    }
}
