/*
 * Reacts to the two toggles of the card request form by changing other widgets through the owning
 * fragment's binding. The legal bases toggle enables or disables the accept button, and the
 * physical card toggle shows or hides the address section.
 */
package com.welnevo.app.presentation.cards;

import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

// Toggle handler of the card request form; label 0 is the legal bases toggle, 1 the physical card toggle.
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int label;
    public final Object owner;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int toggle = label;
        if (toggle != 0) {
            if (toggle != 1) {
                // Any other label throws null, which raises a NullPointerException.
                throw null;
            }
            LinearLayout addressDataLayout = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).addressDataLayout;
            Intrinsics.checkNotNullExpressionValue(addressDataLayout, "binding.addressDataLayout");
            // 0 is View.VISIBLE and 8 is View.GONE, so unchecking removes the address fields
            // without keeping their space.
            addressDataLayout.setVisibility(isChecked ? 0 : 8);
            return;
        }
        Button acceptButton = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).acceptButton;
        Intrinsics.checkNotNullExpressionValue(acceptButton, "binding.acceptButton");
        acceptButton.setEnabled(isChecked);
    }

    public CheckedChangeListener(int label, Object owner) {
        this.label = label;
        this.owner = owner;
    }
}
