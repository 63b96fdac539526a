/*
 * Tab listener for the card pager. Selecting a tab asks the adapter to refresh the card at that
 * tab's position. Unselecting a tab cancels the adapter's countdown timer and clears the field.
 */
package app.cards.flow;

import android.os.CountDownTimer;

import app.cards.stations.CardPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public final class CardsTabListener implements TabLayout.OnTabSelectedListener {
    public final CardsListObserver fragment;

    public CardsTabListener(CardsListObserver observer) {
        this.fragment = observer;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            // The adapter is read through the observer's fragment on every call. A null tab or a
            // missing adapter makes the call a no-op.
            CardPagerAdapter adapter = this.fragment.fragment.cardPagerAdapter;
            if (adapter != null) {
                adapter.refreshCard(tab.getPosition());
            }
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            CardPagerAdapter adapter = this.fragment.fragment.cardPagerAdapter;
            if (adapter != null) {
                CountDownTimer countDownTimer = adapter.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Setting the field to null after cancel lets later checks see that no timer
                    // is running.
                    adapter.countdownTimer = null;
                }
            }
        }

    }
}
