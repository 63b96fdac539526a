package app;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

/**
 * Navigation actions reachable from the main screen: the graph's global actions to the login and
 * web view screens, which carry no arguments.
 */
public class MainFragmentDirections {

    private MainFragmentDirections() {
    }

    public static NavDirections actionAnywhereToLoginDest() {
        return new ActionOnlyNavDirections(R.id.action_anywhere_to_loginDest);
    }

    public static NavDirections actionAnywhereToWebviewDest() {
        return new ActionOnlyNavDirections(R.id.action_anywhere_to_webviewDest);
    }
}
