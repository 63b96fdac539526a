/*
 * Builds ChangeCardMineTroFragment's card spinner from a list of FidelityCard values, with two
 * extra entries placed in front of the real cards.
 */
package app.cards.flow;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

import app.cards.stations.FidelityCardSpinnerAdapter;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment;

import java.util.ArrayList;

public final class MineTroCardsObserver<T> implements androidx.lifecycle.Observer<ArrayList<FidelityCard>> {
    public final ChangeCardMineTroFragment fragment;

    public MineTroCardsObserver(ChangeCardMineTroFragment changeCardMineTroFragment) {
        this.fragment = changeCardMineTroFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(ArrayList<FidelityCard> arrayList) {
        ArrayList<FidelityCard> arrayList2 = arrayList;
        // The insertions below work on a copy, so the list held by the LiveData is not changed. A
        // null list makes addAll throw a NullPointerException.
        ArrayList arrayList3 = new ArrayList();
        arrayList3.addAll(arrayList2);
        // An empty list installs no adapter, so the spinner keeps whatever it showed before.
        if (!arrayList3.isEmpty()) {
            // A card with every field empty goes in at position 0, and a card whose first
            // constructor argument is "all" goes in at position 1. For example, three cards from
            // the list become five spinner entries, with the real cards at positions 2 to 4.
            arrayList3.add(0, new FidelityCard(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false));
            arrayList3.add(1, new FidelityCard("all", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false));
            AppCompatSpinner appCompatSpinner = ChangeCardMineTroFragment.getBinding(this.fragment).selectCardSp;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.selectCardSp");
            Context requireContext = this.fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            appCompatSpinner.setAdapter(new FidelityCardSpinnerAdapter(requireContext, arrayList3));
        }
    }
}
