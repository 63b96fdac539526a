package com.welnevo.app.presentation.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

import app.databinding.NavigationDirections;

/**
 * Navigation actions of the login screen: on to the registration flow, and the global actions to
 * the login screen and the webviews.
 */
public class LoginFragmentDirections {

    private LoginFragmentDirections() {
    }

    public static NavDirections actionLoginToRegistration() {
        return new ActionOnlyNavDirections(R.id.action_login_to_registration);
    }

    public static NavDirections actionAnywhereToLoginDest() {
        return NavigationDirections.toLoginDest();
    }

    public static NavDirections actionAnywhereToWebviewDest() {
        return NavigationDirections.toWebviewDest();
    }

    public static NavDirections actionAnywhereToLoggedWebviewDest() {
        return NavigationDirections.toLoggedWebviewDest();
    }
}
