/*
 * Routes clicks from the usual-station confirmation screen's buttons to the owning fragment's
 * CardListViewModel, picking the action by the index given at construction. The owner must be a
 * ChangeMineTroConfirmFragment whose viewModel is set; otherwise the cast fails or an
 * uninitialized-property exception is thrown.
 */
package com.welnevo.app.presentation.cards;

import android.view.View;

import app.cards.flow.CardListViewModel;

import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 retries the usual station flow, index 1 handles the bottom button.
 */
public final class ChangeMineTroConfirmFragment$ClickHandler implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public ChangeMineTroConfirmFragment$ClickHandler(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // Any index other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            CardListViewModel viewModel = ((ChangeMineTroConfirmFragment) this.owner).viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.close();
            return;
        }
        CardListViewModel viewModel = ((ChangeMineTroConfirmFragment) this.owner).viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Navigation goes through the view model's routing object rather than through the
        // fragment.
        viewModel.routing.navigateToDestination(R.id.action_retryMineTroFlow);
    }
}
