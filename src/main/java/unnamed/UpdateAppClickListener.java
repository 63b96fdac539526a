/*
 * Click listener for the version status dialog buttons. Kinds 0 and 1 dismiss the dialog and then
 * notify the listener obtained from requireListener. Kind 2 opens the store page with a view
 * intent, using the store URL from the dialog's version information, or a fixed store listing when
 * that URL is null or empty. Any other kind, or missing version information for kind 2, ends in
 * throw null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welnevo.app.domain.entities.msl.VersionCheckingInformation;

import app.master.versionstatus.VersionStatusDialog;

/* Click handlers of the version status dialog; kind selects the button. */
public final class UpdateAppClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Always cast to VersionStatusDialog, which is also the Fragment that starts the store intent.
     */
    public final Object target;

    public UpdateAppClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ActivityNotFoundException uriActivity;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // Kind 2 does not dismiss the dialog, so it stays open while the store is shown.
                VersionStatusDialog versionStatusDialog = (VersionStatusDialog) target;
                VersionCheckingInformation storeInfo = versionStatusDialog.versionCheckingInformation;
                if (storeInfo != null) {
                    String storeLink = storeInfo.getStoreUrl();
                    // z ends up true only when the store URL is non-null and has at least one
                    // character.
                    boolean z = true;
                    if (storeLink == null || storeLink.length() == 0) {
                        z = false;
                    }
                    // Opens the store page; a missing store URL falls back to the Play Store listing
                    if (z) {
                        Fragment fragment = (VersionStatusDialog) target;
                        Uri uri = Uri.parse(storeLink);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // If no installed app can handle the view intent, the
                        // ActivityNotFoundException is caught and the click ends without opening
                        // anything.
                        try {
                            fragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            uriActivity = e;
                        }
                    } else {
                        Fragment fragment = (VersionStatusDialog) target;
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        try {
                            fragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            uriActivity = e;
                        }
                    }
                } else {
                    throw null;
                }
            } else {
                ((VersionStatusDialog) target).dismiss();
                // After dismiss(), the listener from requireListener is told via
                // onDismissRequested; kinds 0 and 1 do exactly the same.
                VersionStatusDialog.requireListener((VersionStatusDialog) target).onDismissRequested();
                return;
            }
        } else {
            ((VersionStatusDialog) target).dismiss();
            VersionStatusDialog.requireListener((VersionStatusDialog) target).onDismissRequested();
        }
    }
}
