/*
 * Observer that connects AlertContent updates to the bottled gas sale points fragment through its
 * static onEventReceived entry point.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;

/**
 * Forwards every alert unchanged to the fragment's event handler.
 */
public final class DistributorsObserver<T> implements Observer<AlertContent> {
  public final BottledGasDistributorsSalePointsFragment fragment;

  public DistributorsObserver(BottledGasDistributorsSalePointsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(AlertContent event) {
    // No null check is made, so a null update reaches the fragment as is.
    BottledGasDistributorsSalePointsFragment.onEventReceived(this.fragment, event);
  }
}
