/*
 * Keeps the fragment's selected card in step with the observed LiveData and, when a card is
 * present, shows its masked number and loads its image into the fragment's views.
 */
package app.cards.flow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment;
import com.welnevo.welnevo.R;

import app.cards.model.UiCard;
import app.text.MessageBuilder;

public final class CardNumberObserver3<T> implements Observer<UiCard> {
    public final ChangeCardMineTroFragment fragment;

    public CardNumberObserver3(ChangeCardMineTroFragment changeCardMineTroFragment) {
        this.fragment = changeCardMineTroFragment;
    }

    @Override
    public void onChanged(UiCard uiCard) {
        UiCard uiCard2 = uiCard;
        // Assigned before the null check, so a null emission also clears the fragment's usualCard.
        this.fragment.usualCard = uiCard2;
        if (uiCard2 != null) {
            TextView textView = ChangeCardMineTroFragment.getBinding(this.fragment).cardNumberTv;
            ChangeCardMineTroFragment changeCardMineTroFragment = this.fragment;
            Object[] objArr = new Object[1];
            UiCard usualCard = changeCardMineTroFragment.usualCard;
            String str = usualCard.cardNumber;
            // The format argument is ten asterisks followed by the part of the number that starts
            // four characters before its end. A null card number passes null to the format string
            // instead.
            objArr[0] = str == null ? null : MessageBuilder.concat("**********", MessageBuilder.substringFrom(str, str.length() - 4, "(this as java.lang.Strin…ing(startIndex, endIndex)"));
            textView.setText(changeCardMineTroFragment.getString(R.string.formatted_card_number, objArr));
            com.bumptech.glide.RequestManager loader = com.bumptech.glide.Glide.with(this.fragment);
            UiCard uiCard3 = this.fragment.usualCard;
            // Glide is bound to the fragment, so the image load follows that fragment's lifecycle.
            loader.load(uiCard3.imgUrl).into(ChangeCardMineTroFragment.getBinding(this.fragment).cardImage);
        }
    }
}
