/*
 * Handles the observed logged-in flag. It stores the flag in the fragment's isLogged, switches
 * between the two menu buttons and logs the matching screen view. It then decides whether the
 * private area card and its divider show, using isPortugal and canShowPrivateArea from the
 * fragment as well. AccessObserver also reads the isLogged value written here.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.analytics.ScreenName;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.home.HomeFragment;

import androidx.lifecycle.Observer;

public final class LoggedStateObserver<T> implements Observer {
    public final HomeFragment fragment;

    public LoggedStateObserver(HomeFragment homeFragment) {

        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        HomeFragment homeFragment = this.fragment;
        // Stored before the branches, because they and the later visibility check read the field
        // rather than the local value.
        homeFragment.isLogged = bool.booleanValue();
        if (this.fragment.isLogged) {
            ImageView imageView = HomeFragment.getBinding(this.fragment).menuButton;
            CampaignMediaUtilsKt.setGone(imageView);
            ImageView imageView2 = HomeFragment.getBinding(this.fragment).menuLoggedButton;
            CampaignMediaUtilsKt.setVisible(imageView2);
            // Logged on every emission, so a repeated value logs the screen again.
            this.fragment.getEventTracking().trackScreen(ScreenName.HOME_SCREEN);
        } else {
            ImageView imageView3 = HomeFragment.getBinding(this.fragment).menuButton;
            CampaignMediaUtilsKt.setVisible(imageView3);
            ImageView imageView4 = HomeFragment.getBinding(this.fragment).menuLoggedButton;
            CampaignMediaUtilsKt.setGone(imageView4);
            this.fragment.getEventTracking().trackScreen(ScreenName.HOME_NOT_LOGGED_SCREEN);
        }
        HomeFragment homeFragment2 = this.fragment;
        // The card is hidden if any one of the three conditions fails; for example, a logged-in
        // user with isPortugal true still gets it hidden.
        if (!homeFragment2.isLogged || homeFragment2.isPortugal || !homeFragment2.canShowPrivateArea) {
            View view = HomeFragment.getBinding(this.fragment).divider;
            CampaignMediaUtilsKt.setGone(view);
            CardView cardView = HomeFragment.getBinding(this.fragment).accessPrivateAreaCardView;
            CampaignMediaUtilsKt.setGone(cardView);
            return;
        }
        View view2 = HomeFragment.getBinding(homeFragment2).divider;
        CampaignMediaUtilsKt.setVisible(view2);
        CardView cardView2 = HomeFragment.getBinding(this.fragment).accessPrivateAreaCardView;
        CampaignMediaUtilsKt.setVisible(cardView2);
        // The listener is attached only when the card is shown.
        HomeFragment.getBinding(this.fragment).accessPrivateAreaCardView.setOnClickListener(new PrivateAreaClickListener(this));
    }
}
