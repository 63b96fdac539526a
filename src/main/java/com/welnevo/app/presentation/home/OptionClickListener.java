/*
 * Handles the home screen's three clickable views with one class, picking the action from an
 * integer code fixed at construction. Codes 0 and 1 both ask the hosting MasterActivity to apply
 * its constraints, and code 2 navigates from the root to the home options screen. The stored
 * fragment is always cast to HomeFragment.
 */
package com.welnevo.app.presentation.home;

import android.view.View;

import com.welnevo.app.presentation.MasterActivity;
import com.welnevo.welnevo.R;

import androidx.fragment.app.FragmentActivity;

import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int option;
    /**
     * Kept as Object and cast to HomeFragment at each click, so only a HomeFragment can be passed.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int i = this.option;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any code other than 0, 1 or 2 throws a NullPointerException on click.
                    throw null;
                }
                // Navigation goes through the view model's homeRouting from the root graph, not
                // through the fragment's own routing.
                NavigationViewModel routing = HomeFragment.getViewModel((HomeFragment) this.fragment).homeRouting;
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.actionHomeOptionsFragment);
                Intrinsics.checkNotNullExpressionValue(directions, "MainFragmentDirections.actionHomeOptionsFragment()");
                routing.navigateFromRoot(directions);
                return;
            }
            FragmentActivity activity = ((HomeFragment) this.fragment).getActivity();
            // If the host activity is not a MasterActivity, or the fragment is detached and
            // getActivity returns null, the click does nothing.
            MasterActivity masterActivity = (MasterActivity) (activity instanceof MasterActivity ? activity : null);
            if (masterActivity != null) {
                masterActivity.applyConstraints();
            }
            return;
        }
        FragmentActivity activity = ((HomeFragment) this.fragment).getActivity();
        MasterActivity masterActivity = (MasterActivity) (activity instanceof MasterActivity ? activity : null);
        if (masterActivity != null) {
            masterActivity.applyConstraints();
        }
    }

    public OptionClickListener(int i, Object obj) {
        this.option = i;
        this.fragment = obj;
    }
}
