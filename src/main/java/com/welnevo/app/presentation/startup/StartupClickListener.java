/*
 * Routes taps on the startup screen's buttons by a fixed index chosen at construction. Indices 0
 * to 3 navigate through the view model's startupRouting to the cards destination, each with its
 * own section name. Index 4 runs the remote settings use case with a WebviewNavigationHandler.
 * Indices 5 and 6 both call applyConstraints on the host activity, but only when it is a
 * MasterActivity. StartupFragment creates one instance per button and passes itself as fragment.
 */
package com.welnevo.app.presentation.startup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welnevo.app.presentation.MasterActivity;

import kotlin.Unit;

import com.welnevo.app.presentation.startup.StartupFragmentDirections;
import app.startup.viewmodel.StartupViewModel;
import app.startup.viewmodel.WebviewNavigationHandler;

public final class StartupClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6 makes every click throw a
     * NullPointerException.
     */
    public final int index;
    /**
     * Typed as Object, but every branch casts it to StartupFragment, so passing any other type
     * fails with ClassCastException on the first click.
     */
    public final Object fragment;

    public StartupClickListener(int i, Object obj) {
        this.index = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        // Stays null unless the host activity is a MasterActivity, so the later cast yields null
        // and the call is skipped instead of throwing.
        Object obj = null;
        if (i == 0) {
            // Example: index 0 navigates with section "MAP" and null as the second argument; the
            // next three branches differ only in the section string.
            StartupFragment.getViewModel((StartupFragment) this.fragment).startupRouting.navigate(StartupFragmentDirections.convertCardsFragment("MAP", null));
        } else if (i == 1) {
            StartupFragment.getViewModel((StartupFragment) this.fragment).startupRouting.navigate(StartupFragmentDirections.convertCardsFragment("HOME", null));
        } else if (i == 2) {
            StartupFragment.getViewModel((StartupFragment) this.fragment).startupRouting.navigate(StartupFragmentDirections.convertCardsFragment("CARDS", null));
        } else if (i == 3) {
            StartupFragment.getViewModel((StartupFragment) this.fragment).startupRouting.navigate(StartupFragmentDirections.convertCardsFragment("CUSTOMER_CARE", null));
        } else if (i == 4) {
            StartupViewModel viewModel = StartupFragment.getViewModel((StartupFragment) this.fragment);
            viewModel.remoteSettingsUseCase.execute(Unit.INSTANCE, new WebviewNavigationHandler(viewModel));
        } else if (i == 5) {
            FragmentActivity activity = ((StartupFragment) this.fragment).getActivity();
            if (activity instanceof MasterActivity) {
                obj = activity;
            }
            MasterActivity masterActivity = (MasterActivity) obj;
            if (masterActivity != null) {
                masterActivity.applyConstraints();
            }
        } else if (i == 6) {
            FragmentActivity activity2 = ((StartupFragment) this.fragment).getActivity();
            if (activity2 instanceof MasterActivity) {
                obj = activity2;
            }
            MasterActivity masterActivity2 = (MasterActivity) obj;
            if (masterActivity2 != null) {
                masterActivity2.applyConstraints();
            }
        } else {
            // Throwing null raises a NullPointerException, so an unknown index fails loudly rather
            // than silently ignoring the tap.
            throw null;
        }
    }
}
