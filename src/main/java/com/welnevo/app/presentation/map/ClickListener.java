package com.welnevo.app.presentation.map;

import android.view.View;

/**
 * Click listener for when the content of the search location fragment is clicked
 * or its search location button is clicked.
 */
public final class ClickListener implements View.OnClickListener {
    /** 0 for the search button, 1 for the destination field. */
    public final int which;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Action 0 submits the selected place, and only if one is set. Action 1 opens the search
        // dialog. Any other value throws a NullPointerException. The target must be a
        // SearchLocationFragment.
        int action = which;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            SearchLocationFragment.showSearchDialog((SearchLocationFragment) target);
            return;
        }
        SearchLocationFragment fragment = (SearchLocationFragment) target;
        if (fragment.selectedPlace != null) {
            fragment.viewModel.selectPlace(fragment.selectedPlace);
        }
    }

    public ClickListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }
}
