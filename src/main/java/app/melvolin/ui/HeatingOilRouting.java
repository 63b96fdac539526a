package app.melvolin.ui;

import androidx.navigation.ActionOnlyNavDirections;

import app.nav.NavigationViewModel;

/**
 * A distinct Routing type, so injection can bind and request it separately.
 */
public final class HeatingOilRouting extends NavigationViewModel {

  /**
   * Follows an action that carries no arguments.
   */
  public final void navigateTo(int actionId) {
    navigate(new ActionOnlyNavDirections(actionId));
  }
}
