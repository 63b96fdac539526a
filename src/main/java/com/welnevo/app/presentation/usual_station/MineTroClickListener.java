package com.welnevo.app.presentation.usual_station;

import android.view.View;

/**
 * Index 0 navigates back, and index 1 opens card change with no card. fragment must be a
 * MineTroFragment, and any other index throws a NullPointerException.
 */
public final class MineTroClickListener implements View.OnClickListener {
    public final int index;
    public final Object fragment;

    public MineTroClickListener(int i, Object obj) {
        this.index = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            MineTroFragment.getViewModel((MineTroFragment) this.fragment).navigateUp();
        } else if (i == 1) {
            MineTroFragment.getViewModel((MineTroFragment) this.fragment).navigateToChangeCard(false, null);
        } else {
            throw null;
        }
    }
}
