/*
 * Reacts to a newly fetched QR code for one card in the pager. It first finds the page whose card
 * id matches the QR's card id. If the QR text or its creation timestamp is missing, that page
 * shows an error with a retry control. Otherwise the timestamp is stored on the card and a
 * background thread builds the QR bitmap for that page index. A QR with no card id, or one whose
 * card is not in the pager, is ignored.
 */
package app.cards.flow;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.cards.CardQR;
import com.welnevo.app.presentation.cards.CardsFragment;
import com.welnevo.welnevo.R;

import app.cards.stations.CardPagerAdapter;
import app.util.CampaignMediaUtilsKt;

public final class CardQrObserver<T> implements Observer<CardQR> {
    public final CardsFragment fragment;

    public CardQrObserver(CardsFragment cardsFragment) {
        this.fragment = cardsFragment;
    }

    @Override
    public void onChanged(CardQR cardQR) {
        Integer num;
        CardQR cardQR2 = cardQR;
        CardPagerAdapter cardPagerAdapter = this.fragment.cardPagerAdapter;
        // Position of the card this QR belongs to, or null if it is not in the pager
        search:
        {
            if (cardPagerAdapter != null) {
                String cardId = cardQR2 == null ? null : cardQR2.getCardId();
                if (cardId != null) {
                    // This is a linear scan, so when two cards share an id the first one wins.
                    int size = cardPagerAdapter.cards.size();
                    for (int i = 0; i < size; i++) {
                        if (cardId.equals(cardPagerAdapter.cards.get(i).id)) {
                            num = i;
                            break search;
                        }
                    }
                }
            }
            // Reached only when there is no adapter, no card id, or no matching card, because a
            // match leaves the block through the labelled break.
            num = null;
        }
        if (!((cardQR2 == null ? null : cardQR2.getCardId()) == null || num == null)) {
            String qr = cardQR2.getQr();
            Long creationTimestamp = cardQR2.getCreationTimestamp();
            // Either value missing counts as a failed QR. The spinner is hidden and the error text
            // and the create button are shown on that card's page.
            if (qr == null || creationTimestamp == null) {
                CardPagerAdapter cardPagerAdapter2 = this.fragment.cardPagerAdapter;
                if (cardPagerAdapter2 != null) {
                    View view = cardPagerAdapter2.views.get(num.intValue());
                    // If that page has no view yet, the error state is not shown and the method
                    // just returns.
                    if (view != null) {
                        TextView textView = (TextView) view.findViewById(R.id.expiredTextTv);
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressQr);
                        TextView textView2 = (TextView) view.findViewById(R.id.create_qr);
                        textView.setText(cardPagerAdapter2.context.getString(R.string.error));
                        CampaignMediaUtilsKt.setGone(progressBar);
                        CampaignMediaUtilsKt.setVisible(textView);
                        CampaignMediaUtilsKt.setVisible(textView2);
                        return;
                    }
                    return;
                }
                return;
            }
            CardPagerAdapter cardPagerAdapter3 = this.fragment.cardPagerAdapter;
            if (cardPagerAdapter3 != null) {
                // The card's qrExpiredTime takes the QR creation timestamp as is.
                cardPagerAdapter3.cards.get(num.intValue()).qrExpiredTime = creationTimestamp;
            }
            CardsViewModel viewModel = CardsFragment.getViewModel(this.fragment);
            int intValue = num.intValue();
            if (viewModel != null) {
                // Turning the QR string into a bitmap runs on a new thread rather than the
                // observer's thread. The page index is passed along so the result can be matched
                // to the right page.
                new Thread(new QrBitmapTask(viewModel, qr, intValue)).start();
            } else {
                // A null view model throws NullPointerException here.
                throw null;
            }
        }
    }
}
