/*
 * Stores each emitted card as the fragment's sourceCard and, when the card is non-null, shows its
 * number masked in fromCardTv. A null card is still stored but leaves the text untouched. A card
 * with a null number clears the text.
 */
package app.cards.flow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cards.model.UiCard;
import com.welnevo.app.presentation.cards.TransferPointsFragment;

public final class TransferPointsCardObserver<T> implements Observer {
    public final TransferPointsFragment fragment;

    public TransferPointsCardObserver(TransferPointsFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public void onChanged(Object obj) {
        TransferPointsFragment transferPointsFragment = this.fragment;
        UiCard it = (UiCard) obj;
        String concat;
        transferPointsFragment.sourceCard = it;
        if (it != null) {
            TextView resultText = TransferPointsFragment.getBinding(this.fragment).fromCardTv;

            // Read back from the field just assigned, so this is the card that was emitted.
            UiCard uiCard = this.fragment.sourceCard;
            String incrementNumber = uiCard.cardNumber;
            // For example, 1234567812345678 is shown as ten asterisks followed by 5678.
            if (incrementNumber != null) {
                // Only the last four digits are shown
                concat = "**********" + incrementNumber.substring(incrementNumber.length() - 4);
            } else {
                concat = null;
            }
            resultText.setText(concat);
        }
    }
}
