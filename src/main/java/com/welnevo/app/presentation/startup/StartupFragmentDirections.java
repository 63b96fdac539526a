package com.welnevo.app.presentation.startup;

import androidx.navigation.NavDirections;

import app.databinding.NavigationDirections;

/**
 * Navigation actions that leave the startup screen: to the main tabs, opened on the tab named by
 * screenId, and the global action to the webview.
 */
public class StartupFragmentDirections {

    private StartupFragmentDirections() {
    }

    /**
     * Goes to mainDest with the tab to open (MAP, HOME, CARDS, CUSTOMER_CARE) and an optional filter.
     */
    public static NavigationDirections.MainDestAction convertCardsFragment(String screenId, String filter) {
        return new NavigationDirections.MainDestAction(screenId, filter);
    }

    public static NavDirections actionAnywhereToWebviewDest() {
        return NavigationDirections.toWebviewDest();
    }
}
