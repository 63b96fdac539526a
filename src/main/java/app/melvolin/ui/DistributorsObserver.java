package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.client.core.presentation.common.events.ViewEvent;
import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;

/**
 * Forwards every ViewEvent unchanged to the fragment's event handler.
 */
public final class DistributorsObserver<T> implements Observer<ViewEvent> {
  public final BottledGasDistributorsSalePointsFragment fragment;

  public DistributorsObserver(BottledGasDistributorsSalePointsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(ViewEvent event) {
    BottledGasDistributorsSalePointsFragment.onEventReceived(this.fragment, event);
  }
}
