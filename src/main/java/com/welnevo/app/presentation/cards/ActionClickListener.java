/*
 * Click handler for the back and transfer buttons of TransferPointsFragment; the integer given to
 * the constructor picks the branch. Kind 0 returns through the fragment's navigateBack helper.
 * Kind 1 reads the fragment's selected source and destination cards and sends a transfer request
 * to the view model's use case, with a TransferPointsResultHandler built from the view model and
 * both cards. The fragment is stored as an Object and cast on each click.
 */
package com.welnevo.app.presentation.cards;

import android.view.View;

import app.domain.usecases.cards.TransferPointsInputParams;
import app.cards.flow.CardDetailViewModel3;
import app.cards.flow.TransferPointsResultHandler;
import app.cards.model.UiCard;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object fragment;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    // kind 0 closes the screen, kind 1 transfers points between the selected cards
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any kind other than 0 or 1 ends here, and throw null raises a
                // NullPointerException.
                throw null;
            }
            TransferPointsFragment transferPointsFragment = (TransferPointsFragment) this.fragment;
            UiCard sourceCard = transferPointsFragment.sourceCard;
            // The transfer needs both cards chosen; if either is still null, the click does
            // nothing.
            if (sourceCard != null && transferPointsFragment.destinationCard != null) {
                CardDetailViewModel3 cardDetailViewModel = transferPointsFragment.viewModel;
                UiCard destinationCard = ((TransferPointsFragment) this.fragment).destinationCard;
                cardDetailViewModel.showProgress();
                String destinationId = destinationCard.id;
                // The request is sent only when both cards carry a non-null id.
                if (destinationId != null) {
                    String sourceId = sourceCard.id;
                    if (sourceId != null) {
                        cardDetailViewModel.getTransferPointsUseCase.execute(
                                new TransferPointsInputParams(sourceId, destinationId),
                                new TransferPointsResultHandler(cardDetailViewModel, sourceCard, destinationCard));
                    }
                }
            }
            return;
        }
        TransferPointsFragment.navigateBack((TransferPointsFragment) this.fragment);
    }
}
