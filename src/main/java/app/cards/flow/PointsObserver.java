/*
 * Shows the card screen's points and balance totals whenever new UiCardsData arrives, and ignores
 * null data. The points label is always made visible, but its text is only replaced when
 * totalPoints is present. The balance title and value are shown with an amount only for pay users,
 * and are hidden for everyone else.
 */
package app.cards.flow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CardsFragment;
import com.welnevo.welnevo.R;

import java.text.NumberFormat;
import java.util.Locale;

import app.cards.model.UiCardsData;
import app.util.CampaignMediaUtilsKt;
import app.text.MessageBuilder;

public final class PointsObserver<T> implements Observer<UiCardsData> {
    public final CardsFragment fragment;

    public PointsObserver(CardsFragment cardsFragment) {
        this.fragment = cardsFragment;
    }

    @Override
    public void onChanged(UiCardsData uiCardsData) {
        UiCardsData uiCardsData2 = uiCardsData;
        if (uiCardsData2 != null) {
            TextView textView = CardsFragment.getBinding(this.fragment).points;
            // Made visible before the totalPoints check, so null points leave whatever text the
            // view already had.
            CampaignMediaUtilsKt.setVisible(textView);
            if (uiCardsData2.totalPoints != null) {
                TextView textView2 = CardsFragment.getBinding(this.fragment).points;
                CardsFragment cardsFragment = this.fragment;
                double d = uiCardsData2.totalPoints;
                // Uses the device locale's digit grouping and decimal separator. For example,
                // 1234.5 becomes "1,234.5" in an English locale and "1.234,5" in a Spanish one.
                String format = NumberFormat.getInstance(Locale.getDefault()).format(d);
                textView2.setText(cardsFragment.getString(R.string.ptos, format));
            }
            if (uiCardsData2.isPayUser) {
                TextView textView3 = CardsFragment.getBinding(this.fragment).balance;
                double d2 = uiCardsData2.totalBalance;
                // A euro sign is appended after the formatted amount.
                textView3.setText(MessageBuilder.formatAmount("€", "symbol", "formatter", 2, 2, d2) + "€");
                TextView textView4 = CardsFragment.getBinding(this.fragment).titleBalance;
                CampaignMediaUtilsKt.setVisible(textView4);
                TextView textView5 = CardsFragment.getBinding(this.fragment).balance;
                CampaignMediaUtilsKt.setVisible(textView5);
                return;
            }
            // Non-pay users get both balance views set to GONE, so they take no layout space.
            TextView textView6 = CardsFragment.getBinding(this.fragment).titleBalance;
            CampaignMediaUtilsKt.setGone(textView6);
            TextView textView7 = CardsFragment.getBinding(this.fragment).balance;
            CampaignMediaUtilsKt.setGone(textView7);
        }
    }
}
