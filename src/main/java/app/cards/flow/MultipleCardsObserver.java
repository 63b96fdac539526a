/*
 * LiveData observer for the list of cards changed together. A non-empty list sets the confirm
 * screen's card text to a several-cards message, copies the list into the associated-cards adapter
 * and shows the multiple-card layout. A null or empty list changes nothing, leaving whatever
 * CardInfoObserver last set.
 */
package app.cards.flow;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cards.stations.AssociatedCardsAdapter;
import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleCardsObserver<T> implements Observer {
   public final ChangeMineTroConfirmFragment fragment;

   public MultipleCardsObserver(ChangeMineTroConfirmFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object o) {
      Collection cards = (ArrayList) o;
      if (cards != null && !cards.isEmpty()) {
         TextView cardNumberTv = ChangeMineTroConfirmFragment.getBinding(this.fragment).cardNumberTv;
         Intrinsics.checkNotNullExpressionValue(cardNumberTv, "binding.cardNumberTv");
         cardNumberTv.setText(this.fragment.getString(R.string.added_several_cards_usual_station));
         // When the adapter does not exist yet, the text and layout still update but the list is
         // not copied. Calling clear before addAll keeps the adapter's own collection object and
         // replaces its contents in place.
         AssociatedCardsAdapter adapter = this.fragment.updatedCardsAdapter;
         if (adapter != null) {
            Intrinsics.checkNotNullParameter(cards, "cards");
            adapter.cards.clear();
            adapter.cards.addAll(cards);
            adapter.notifyDataSetChanged();
         }
         LinearLayout multipleCardLayout = ChangeMineTroConfirmFragment.getBinding(this.fragment).multipleCardLayout;
         Intrinsics.checkNotNullExpressionValue(multipleCardLayout, "binding.multipleCardLayout");
         CampaignMediaUtilsKt.setVisible(multipleCardLayout);
      }
   }
}
