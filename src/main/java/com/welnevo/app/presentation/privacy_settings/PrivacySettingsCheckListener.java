/*
 * Enables the privacy settings screen's save-changes button whenever one of its switches changes
 * state, so saving only becomes possible after the user has touched a switch.
 */
package com.welnevo.app.presentation.privacy_settings;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import app.databinding.ViewIds;

public final class PrivacySettingsCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    public PrivacySettingsCheckListener(final int action, final Object target) {

        this.action = action;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // Both action codes run the same step, and the new checked value is ignored: switching a
        // toggle back to where it started still leaves save enabled. Any other code reaches `throw
        // null`, which throws a NullPointerException.
        switch (this.action) {
            case 0:
                // The target must be a PrivacySettingsFragment, otherwise the cast throws
                // ClassCastException; the button is found through the fragment's view cache.
                View saveView = ((PrivacySettingsFragment)this.target).findCachedViewById(ViewIds.saveChangesButton);
                Button saveButton = (Button)saveView;
                ((View)saveButton).setEnabled(true);
                break;
            case 1:
                View saveView1 = ((PrivacySettingsFragment)this.target).findCachedViewById(ViewIds.saveChangesButton);
                Button saveButton1 = (Button)saveView1;
                ((View)saveButton1).setEnabled(true);
                break;
            default:
                throw null;
        }

    }
}
