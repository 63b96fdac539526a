package app.melvolin.ui;

import androidx.navigation.ActionOnlyNavDirections;

import app.nav.NavigationViewModel;

/**
 * The routing of the commercial contact screen; withView follows an action that carries no
 * arguments.
 */
public final class CommercialContactRouting extends NavigationViewModel {

  public final void withView(int actionId) {
    navigate(new ActionOnlyNavDirections(actionId));
  }
}
