package app.melvolin.ui;

import androidx.navigation.ActionOnlyNavDirections;
import app.nav.NavigationViewModel;
import com.welnevo.welnevo.R;

public final class BottledGasRouting extends NavigationViewModel {
    /**
     * Moves from the request screen to the distributors and sale points screen.
     */
    public final void withDistributorsView() {
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_RequestFuelDest_to_distributorsSalePointsDest);
        navigate(directions);
    }

    /**
     * Follows an action that carries no arguments, e.g. the one that leaves the request flow.
     */
    public final void navigateToAction(int actionId) {
        navigate(new ActionOnlyNavDirections(actionId));
    }

    /**
     * Follows the given directions, e.g. the confirmation screen's link to the orders history.
     */
    public final void navigateToDestination(androidx.navigation.NavDirections directions) {
        navigate(directions);
    }
}
