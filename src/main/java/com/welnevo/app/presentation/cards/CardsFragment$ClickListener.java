/*
 * A single click listener class serves the cards screen's three title-bar buttons. The integer
 * action fixed at construction picks the behaviour, and the target holds the CardsFragment.
 * Actions 0 and 1 both ask the hosting MasterActivity to apply its constraints. Action 2 opens the
 * card options bottom sheet.
 */
package com.welnevo.app.presentation.cards;

import android.view.View;

import com.welnevo.app.presentation.MasterActivity;

import androidx.fragment.app.FragmentActivity;

import app.cards.flow.CardsNavigationListener;
import app.cards.ui.options.CardOptionsBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class CardsFragment$ClickListener implements View.OnClickListener {
    /**
     * Action code: 0 and 1 apply constraints, 2 opens the options sheet, and any other value
     * throws on click.
     */
    public final int action;
    public final Object target;

    public CardsFragment$ClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Throwing null raises a NullPointerException, so an action outside 0 to 2
                    // fails on the first click rather than being ignored.
                    throw null;
                }
                CardsFragment cardsFragment = (CardsFragment) this.target;
                // The sheet reports its choices through a navigation listener built around the
                // same fragment.
                CardsNavigationListener cardsNavigationListener = new CardsNavigationListener(cardsFragment);
                boolean hasCardOptions = cardsFragment.hasCardOptions;
                Intrinsics.checkNotNullParameter(cardsNavigationListener, "cardOptionsBottomSheetDialogListener");
                CardOptionsBottomSheet cardOptionsBottomSheetDialog = new CardOptionsBottomSheet();
                cardOptionsBottomSheetDialog.listener = cardsNavigationListener;
                // The fragment's hasCardOptions flag decides whether the sheet is shown in its
                // card-linked state.
                cardOptionsBottomSheetDialog.hasCardLinked = hasCardOptions;
                FragmentActivity requireActivity = cardsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The sheet goes on the activity's support fragment manager, so requireActivity
                // throws if the fragment is detached at click time.
                cardOptionsBottomSheetDialog.show(requireActivity.getSupportFragmentManager(), "CardOptionsBottomSheetDialog");
                return;
            }
            FragmentActivity activity = ((CardsFragment) this.target).getActivity();
            // When the fragment is detached or hosted by another activity type, the cast yields
            // null and the click does nothing.
            MasterActivity masterActivity = activity instanceof MasterActivity ? (MasterActivity) activity : null;
            if (masterActivity != null) {
                masterActivity.applyConstraints();
            }
            return;
        }
        // Action 0 lands here and does exactly what action 1 does.
        FragmentActivity activity = ((CardsFragment) this.target).getActivity();
        MasterActivity masterActivity = activity instanceof MasterActivity ? (MasterActivity) activity : null;
        if (masterActivity != null) {
            masterActivity.applyConstraints();
        }
    }
}
