/*
 * Switches the home screen between the logged-in last-bills layout and the not-logged layout each
 * time an observed boolean changes. The logged layout appears only when the value is true, the
 * fragment's isLogged is true and its isPortugal is false. LoggedStateObserver and
 * PortugalObserver write those two flags, so the result depends on which of them has already
 * fired.
 */
package app.home;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.home.HomeFragment;

import androidx.lifecycle.Observer;

public final class AccessObserver<T> implements Observer {
    public final HomeFragment fragment;

    public AccessObserver(HomeFragment homeFragment) {

        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            HomeFragment homeFragment = this.fragment;
            // Both flags must agree; a true value alone still falls through to the not-logged
            // branch below.
            if (homeFragment.isLogged && !homeFragment.isPortugal) {
                LinearLayout linearLayout = HomeFragment.getBinding(homeFragment).lastBillsLoggedLayout;
                CampaignMediaUtilsKt.setVisible(linearLayout);
                ConstraintLayout constraintLayout = HomeFragment.getBinding(this.fragment).lastBillsNotLoggedLayout;
                CampaignMediaUtilsKt.setGone(constraintLayout);
                return;
            }
        }
        LinearLayout linearLayout2 = HomeFragment.getBinding(this.fragment).lastBillsLoggedLayout;
        CampaignMediaUtilsKt.setGone(linearLayout2);
        ConstraintLayout constraintLayout2 = HomeFragment.getBinding(this.fragment).lastBillsNotLoggedLayout;
        CampaignMediaUtilsKt.setVisible(constraintLayout2);
        // The discover button gets its click listener only on this path, when the not-logged
        // layout is shown.
        HomeFragment.getBinding(this.fragment).discoverWelnevoHomeButton.setOnClickListener(new DiscoverButtonClickListener(this));
    }
}
