/*
 * Mirrors a logged-in flag onto the customer care screen's title panel. When the flag is true, the
 * plain menu button is hidden and the logged menu button is shown; when it is false, the reverse
 * happens, so one of the two is visible after each update.
 */
package app.customercare;

import android.widget.ImageView;

import com.welnevo.app.presentation.customer_care.CustomerCareFragment;

import app.util.CampaignMediaUtilsKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareLoggedObserver<T> implements Observer<Boolean> {
    public final CustomerCareFragment fragment;

    public CustomerCareLoggedObserver(CustomerCareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLogged) {
        // A null value fails the not-null check and throws before any view changes.
        Intrinsics.checkNotNullExpressionValue(isLogged, "isLogged");
        // Both branches set both buttons, so each value fully overrides the previous one, whatever
        // order values arrive in.
        if (isLogged.booleanValue()) {
            ImageView menuButton = CustomerCareFragment.getBinding(this.fragment).includedPanel.menuButton;
            Intrinsics.checkNotNullExpressionValue(menuButton, "binding.titleBar.menuButton");
            CampaignMediaUtilsKt.setGone(menuButton);
            ImageView menuLoggedButton = CustomerCareFragment.getBinding(this.fragment).includedPanel.menuLoggedButton;
            Intrinsics.checkNotNullExpressionValue(menuLoggedButton, "binding.titleBar.menuLoggedButton");
            CampaignMediaUtilsKt.setVisible(menuLoggedButton);
            return;
        }
        ImageView menuButton = CustomerCareFragment.getBinding(this.fragment).includedPanel.menuButton;
        Intrinsics.checkNotNullExpressionValue(menuButton, "binding.titleBar.menuButton");
        CampaignMediaUtilsKt.setVisible(menuButton);
        ImageView menuLoggedButton = CustomerCareFragment.getBinding(this.fragment).includedPanel.menuLoggedButton;
        Intrinsics.checkNotNullExpressionValue(menuLoggedButton, "binding.titleBar.menuLoggedButton");
        CampaignMediaUtilsKt.setGone(menuLoggedButton);
    }
}
