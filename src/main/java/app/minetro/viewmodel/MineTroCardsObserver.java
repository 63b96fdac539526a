/*
 * Reacts to each new list of fidelity cards by switching the MineTro screen between two states.
 * With cards, the action button offers to associate a usual station, the adapter is refilled and
 * the list is shown. With no cards, the button offers to add one, the empty container is shown and
 * the list is hidden. Every view is read through the fragment's binding at each change rather than
 * kept in a field.
 */
package app.minetro.viewmodel;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.cynedor.adapter.MineTroCardAdapter;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.usual_station.MineTroFragment;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class MineTroCardsObserver<T> implements Observer {
   public final MineTroFragment fragment;

   public MineTroCardsObserver(MineTroFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      // The value must be an ArrayList, and the null check stops at once on a null list rather
      // than treating it as empty.
      Collection cards = (ArrayList)value;
      Intrinsics.checkNotNullExpressionValue(cards, "cards");
      MineTroCardAdapter adapter;
      ConstraintLayout emptyLayout;
      RecyclerView cardsRecyclerView;
      if (!cards.isEmpty()) {
         Button associateButton = MineTroFragment.getBinding(this.fragment).actionButton;
         Intrinsics.checkNotNullExpressionValue(associateButton, "binding.actionButton");
         associateButton.setText((CharSequence)this.fragment.getString(R.string.associate_usual_station));
         adapter = this.fragment.adapter;
         // A null adapter only skips the refill; the button text and the visibility still change.
         if (adapter != null) {
            Intrinsics.checkNotNullParameter(cards, "cards");
            // Clearing before addAll makes the adapter show exactly the new list, not the old
            // cards plus the new ones, and notifyDataSetChanged then redraws every row.
            adapter.cards.clear();
            adapter.cards.addAll(cards);
            adapter.notifyDataSetChanged();
         }

         emptyLayout = MineTroFragment.getBinding(this.fragment).emptyContainer;
         Intrinsics.checkNotNullExpressionValue(emptyLayout, "binding.emptyContainer");
         CampaignMediaUtilsKt.hide(emptyLayout);
         cardsRecyclerView = MineTroFragment.getBinding(this.fragment).recyclerView;
         Intrinsics.checkNotNullExpressionValue(cardsRecyclerView, "binding.recyclerView");
         CampaignMediaUtilsKt.show(cardsRecyclerView);
      } else {
         // The adapter is not touched in this branch, so it keeps its previous cards while the
         // list is hidden.
         Button associateButton = MineTroFragment.getBinding(this.fragment).actionButton;
         Intrinsics.checkNotNullExpressionValue(associateButton, "binding.actionButton");
         associateButton.setText((CharSequence)this.fragment.getString(R.string.add_usual_station));
         emptyLayout = MineTroFragment.getBinding(this.fragment).emptyContainer;
         Intrinsics.checkNotNullExpressionValue(emptyLayout, "binding.emptyContainer");
         CampaignMediaUtilsKt.show(emptyLayout);
         cardsRecyclerView = MineTroFragment.getBinding(this.fragment).recyclerView;
         Intrinsics.checkNotNullExpressionValue(cardsRecyclerView, "binding.recyclerView");
         CampaignMediaUtilsKt.hide(cardsRecyclerView);
      }

   }
}
