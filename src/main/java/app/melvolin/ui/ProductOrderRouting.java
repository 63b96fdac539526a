package app.melvolin.ui;

import androidx.navigation.ActionOnlyNavDirections;

import app.nav.NavigationViewModel;

/**
 * Adds no members to NavigationViewModel. BulkPropanePresenter and its factory depend on this
 * exact type.
 */
public final class ProductOrderRouting extends NavigationViewModel {

  /**
   * Follows an action that carries no arguments.
   */
  public final void navigateTo(int actionId) {
    navigate(new ActionOnlyNavDirections(actionId));
  }
}
