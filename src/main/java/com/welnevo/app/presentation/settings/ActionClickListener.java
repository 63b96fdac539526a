/*
 * Routes clicks from three settings views by the id given at construction. Ids 0 and 1 forward the
 * click to the Spain and Portugal buttons of the SettingsFragment binding, and id 2 sends that
 * fragment back.
 */
package com.welnevo.app.presentation.settings;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final Object $fragment;
    public final int $id;

    public ActionClickListener(int i, Object o) {
        this.$id = i;
        this.$fragment = o;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$id;
        if (i == 0) {
            SettingsFragment.access$getBinding((SettingsFragment) this.$fragment).spainButton.performClick();
        } else if (i == 1) {
            SettingsFragment.access$getBinding((SettingsFragment) this.$fragment).portugalButton.performClick();
        } else if (i == 2) {
            SettingsFragment.access$goBack((SettingsFragment) this.$fragment);
        } else {
            // Any other id throws a NullPointerException.
            throw null;
        }
    }
}
