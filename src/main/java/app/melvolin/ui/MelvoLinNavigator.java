package app.melvolin.ui;

import app.nav.NavigationViewModel;
import com.welnevo.welnevo.R;

/**
 * The fuel-order flow's navigator: close() leaves the flow, the rest comes from NavigationViewModel.
 */
public final class MelvoLinNavigator extends NavigationViewModel {

    /** Leaves the order flow for the main screen, as the other order screens' view models do when they finish. */
    public final void close() {
        navigateToDestination(R.id.action_finishProductOrderFlow);
    }
}
