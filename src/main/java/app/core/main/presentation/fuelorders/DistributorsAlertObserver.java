package app.core.main.presentation.fuelorders;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;

import app.alert.content.AlertContent;

/**
 * Forwards each alert of the sale points view model to its fragment, which shows it.
 */
public final class DistributorsAlertObserver<T> implements Observer<AlertContent> {
    public final BottledGasDistributorsSalePointsFragment fragment;

    public DistributorsAlertObserver(BottledGasDistributorsSalePointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AlertContent alertContent) {
        BottledGasDistributorsSalePointsFragment.onEventReceived(this.fragment, alertContent);
    }
}
