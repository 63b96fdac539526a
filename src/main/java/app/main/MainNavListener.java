/*
 * Handles bottom navigation taps for the main fragment by switching on the tapped item id. For
 * map, cards, customer care and home it navigates to the matching destination without arguments,
 * records that id in the fragment's currentDestination and returns true so the item shows as
 * selected. The start item sets skipNextBackPress, calls goBack and returns false, leaving the
 * selection unchanged. Unknown ids also return false.
 */
package app.main;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.welnevo.app.presentation.main.MainFragment;
import com.welnevo.welnevo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for bottom navigation.
 */
public final class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public MainNavListener(MainFragment fragment, NavController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        switch (menuItem.getItemId()) {
            case R.id.startDest:
                // Set before goBack runs, so the flag is already true during that call.
                fragment.skipNextBackPress = true;
                fragment.goBack();
                return false;
            case R.id.mapDest:
                navController.navigate(R.id.mapDest, null);
                // Recorded only after navigate returns. If navigate throws, currentDestination
                // keeps the previous id.
                fragment.currentDestination = R.id.mapDest;
                return true;
            case R.id.cardsDest:
                navController.navigate(R.id.cardsDest, null);
                fragment.currentDestination = R.id.cardsDest;
                return true;
            case R.id.customerCareDest:
                navController.navigate(R.id.customerCareDest, null);
                fragment.currentDestination = R.id.customerCareDest;
                return true;
            case R.id.homeDest:
                navController.navigate(R.id.homeDest, null);
                fragment.currentDestination = R.id.homeDest;
                return true;
            default:
                return false;
        }
    }

    public final MainFragment fragment;

    public final NavController navController;
}
