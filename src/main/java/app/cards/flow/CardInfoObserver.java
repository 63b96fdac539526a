/*
 * LiveData observer that fills the confirm screen for a single card. It hides the multiple-card
 * layout, writes a masked card number into cardNumberTv and loads the card image with Glide.
 * MultipleCardsObserver makes that same layout visible, so whichever of the two fires last decides
 * its visibility.
 */
package app.cards.flow;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.cards.model.UiCard;
import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment;
import com.welnevo.welnevo.R;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfoObserver<T> implements Observer {
   public final ChangeMineTroConfirmFragment fragment;

   public CardInfoObserver(ChangeMineTroConfirmFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object o) {
      // The emitted value must be a UiCard or the cast throws. A null value fails when
      // card.cardNumber is read.
      UiCard card = (UiCard) o;
      LinearLayout multipleCardLayout = ChangeMineTroConfirmFragment.getBinding(this.fragment).multipleCardLayout;
      Intrinsics.checkNotNullExpressionValue(multipleCardLayout, "binding.multipleCardLayout");
      CampaignMediaUtilsKt.setGone(multipleCardLayout);
      TextView cardNumberTv = ChangeMineTroConfirmFragment.getBinding(this.fragment).cardNumberTv;
      Intrinsics.checkNotNullExpressionValue(cardNumberTv, "binding.cardNumberTv");
      Fragment fragment = this.fragment;
      Object[] formatArgs = new Object[1];
      String cardNumber = card.cardNumber;
      // Shows only the last four digits of the card number
      formatArgs[0] = cardNumber == null ? null
              : "**********" +
              cardNumber.substring(cardNumber.length() - 4);
      // For example, 1234567812345678 becomes ten asterisks followed by 5678. The number needs at
      // least four characters for the substring, and a null number passes null into the format
      // string.
      cardNumberTv.setText(fragment.getString(R.string.formatted_card_number, formatArgs));
      // requireContext throws if the fragment is not attached when the value arrives.
      com.bumptech.glide.Glide.with(this.fragment.requireContext()).load(card.imgUrl).into(ChangeMineTroConfirmFragment.getBinding(this.fragment).cardImage);
   }
}
