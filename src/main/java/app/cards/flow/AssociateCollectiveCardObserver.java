/*
 * Watches for a card and shows it masked in the fragment's subtitle. Each emitted card is first
 * stored in the fragment's legalBasesSpan field, then read back from that field to build the
 * subtitle text.
 */
package app.cards.flow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cards.model.UiCard;
import com.welnevo.app.presentation.cards.AssociateCollectiveFragment;

public final class AssociateCollectiveCardObserver<T> implements Observer {
    public final AssociateCollectiveFragment fragment;

    public AssociateCollectiveCardObserver(AssociateCollectiveFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public void onChanged(Object obj) {
        UiCard it = (UiCard) obj;
        AssociateCollectiveFragment associateCollectiveFragment = this.fragment;
        associateCollectiveFragment.legalBasesSpan = it;
        TextView resultText = AssociateCollectiveFragment.getBinding(associateCollectiveFragment).subtitleText;

        UiCard cardToAssociateSp = this.fragment.legalBasesSpan;
        String cardNumber;
        // A missing card or a missing number becomes an empty string, so the subtitle is just the
        // ten asterisks. Math.max keeps the substring start from going below zero: "123" shows as
        // ten asterisks followed by 123, while "1234567812345678" shows only 5678.
        if (cardToAssociateSp == null || (cardNumber = cardToAssociateSp.cardNumber) == null) {
            cardNumber = "";
        }
        // Only the last four digits are shown
        resultText.setText("**********" + cardNumber.substring(Math.max(0, cardNumber.length() - 4)));
    }
}
