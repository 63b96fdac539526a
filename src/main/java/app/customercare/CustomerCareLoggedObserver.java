package app.customercare;

import android.widget.ImageView;

import com.welnevo.app.presentation.customer_care.CustomerCareFragment;

import app.util.CampaignMediaUtilsKt;
import t1.r.q;
import x1.n.c.h;

/**
 * Keeps exactly one of the two title-bar menu buttons visible, depending on the logged-in flag.
 * The binding is read again on every change.
 */
public final class CustomerCareLoggedObserver<T> implements q<Boolean> {
    public final CustomerCareFragment fragment;

    public CustomerCareLoggedObserver(CustomerCareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLogged) {
        h.d(isLogged, "isLogged");
        // Logged in: hide the plain menu button and show the logged menu button.
        if (isLogged.booleanValue()) {
            ImageView menuButton = CustomerCareFragment.getBinding(this.fragment).titleBar.menuButton;
            h.d(menuButton, "binding.titleBar.menuButton");
            CampaignMediaUtilsKt.setGone(menuButton);
            ImageView menuLoggedButton = CustomerCareFragment.getBinding(this.fragment).titleBar.menuLoggedButton;
            h.d(menuLoggedButton, "binding.titleBar.menuLoggedButton");
            CampaignMediaUtilsKt.setVisible(menuLoggedButton);
            return;
        }
        // Not logged in: the reverse, so the two states never show both buttons.
        ImageView menuButton = CustomerCareFragment.getBinding(this.fragment).titleBar.menuButton;
        h.d(menuButton, "binding.titleBar.menuButton");
        CampaignMediaUtilsKt.setVisible(menuButton);
        ImageView menuLoggedButton = CustomerCareFragment.getBinding(this.fragment).titleBar.menuLoggedButton;
        h.d(menuLoggedButton, "binding.titleBar.menuLoggedButton");
        CampaignMediaUtilsKt.setGone(menuLoggedButton);
    }
}
