/*
 * Click handler for the two menu buttons of CustomerCareFragment. Both kinds, 0 and 1, take the
 * hosting activity and call applyConstraints on it when it is a MasterActivity, so the two buttons
 * act the same.
 */
package com.welnevo.app.presentation.customer_care;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welnevo.app.presentation.MasterActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;

    public final Object fragment;

    public ActivityClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FragmentActivity noActivity = null;
        if (i != 0) {
            if (i != 1) {
                // Kinds other than 0 and 1 raise a NullPointerException through throw null.
                throw null;
            }
            FragmentActivity activity = ((CustomerCareFragment) this.fragment).getActivity();
            // If getActivity() returns null or a host of another type, the cast target is null and
            // the click does nothing.
            MasterActivity masterActivity = (MasterActivity) (activity instanceof MasterActivity ? activity : noActivity);
            if (masterActivity != null) {
                masterActivity.applyConstraints();
            }
            return;
        }
        FragmentActivity activity = ((CustomerCareFragment) this.fragment).getActivity();
        MasterActivity masterActivity = (MasterActivity) (activity instanceof MasterActivity ? activity : noActivity);
        if (masterActivity != null) {
            masterActivity.applyConstraints();
        }
    }
}
