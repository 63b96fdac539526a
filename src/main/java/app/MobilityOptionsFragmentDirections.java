package app;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

/**
 * Navigation actions reachable from the mobility options screen; the web view one is the graph's
 * global action and carries no arguments.
 */
public class MobilityOptionsFragmentDirections {

    private MobilityOptionsFragmentDirections() {
    }

    public static NavDirections actionAnywhereToWebviewDest() {
        return new ActionOnlyNavDirections(R.id.action_anywhere_to_webviewDest);
    }
}
