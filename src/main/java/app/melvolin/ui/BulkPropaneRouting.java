package app.melvolin.ui;

import androidx.navigation.ActionOnlyNavDirections;

import app.nav.NavigationViewModel;

/**
 * The routing of the bulk propane screens; navigateTo follows an action that carries no
 * arguments.
 */
public final class BulkPropaneRouting extends NavigationViewModel {

  public final void navigateTo(int actionId) {
    navigate(new ActionOnlyNavDirections(actionId));
  }
}
