/*
 * Applies the observed isPortugal flag to the home screen and stores it on the fragment. When
 * true, it hides the logged bills layout, private area card and divider, and sets up the discover
 * button's listener and text. Otherwise it resets the button text and hides the button.
 * AccessObserver and LoggedStateObserver toggle some of the same views from the same fragment
 * flags, so the visible state reflects whichever observer ran last.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.ScreenName;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.home.HomeFragment;
import com.welnevo.welnevo.R;

import androidx.lifecycle.Observer;

public final class PortugalObserver<T> implements Observer {
    public final HomeFragment fragment;

    public PortugalObserver(HomeFragment homeFragment) {

        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        ScreenName screenName;
        Boolean bool = (Boolean) obj;
        HomeFragment homeFragment = this.fragment;
        // Stored first, so that AccessObserver and LoggedStateObserver see it on their next
        // emission.
        homeFragment.isPortugal = bool.booleanValue();
        if (this.fragment.isPortugal) {
            LinearLayout linearLayout = HomeFragment.getBinding(this.fragment).lastBillsLoggedLayout;
            CampaignMediaUtilsKt.setGone(linearLayout);
            ConstraintLayout constraintLayout = HomeFragment.getBinding(this.fragment).lastBillsNotLoggedLayout;
            CampaignMediaUtilsKt.setVisible(constraintLayout);
            CardView cardView = HomeFragment.getBinding(this.fragment).accessPrivateAreaCardView;
            CampaignMediaUtilsKt.setGone(cardView);
            View view = HomeFragment.getBinding(this.fragment).divider;
            CampaignMediaUtilsKt.setGone(view);
            // The screen name is worked out now and handed to the listener, so it reflects hasUser
            // at this moment; null counts as not logged.
            Boolean d = HomeFragment.getViewModel(this.fragment).hasUser.getValue();
            if (d == null || !d.booleanValue()) {
                screenName = ScreenName.HOME_NOT_LOGGED_SCREEN;
            } else {
                screenName = ScreenName.HOME_SCREEN;
            }
            HomeFragment.getBinding(this.fragment).discoverWelnevoHomeButton.setOnClickListener(new DiscoverWelnevoClickListener(this, screenName));
            Button button = HomeFragment.getBinding(this.fragment).discoverWelnevoHomeButton;
            button.setText(this.fragment.getString(R.string.discover_home_welnevo_pt));
            return;
        }
        // When the flag is false, the text is reset to the default string before the button is
        // hidden.
        Button button2 = HomeFragment.getBinding(this.fragment).discoverWelnevoHomeButton;
        button2.setText(this.fragment.getString(R.string.discover_home_welnevo));
        Button button3 = HomeFragment.getBinding(this.fragment).discoverWelnevoHomeButton;
        CampaignMediaUtilsKt.setGone(button3);
    }
}
