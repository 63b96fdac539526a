/*
 * Click handler that closes a VersionStatusDialog and then tells that dialog's listener the
 * dismiss was requested.
 */
package app.master.versionstatus;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class DismissListener implements View.OnClickListener {
    public final VersionStatusDialog dialog;

    @Override
    public final void onClick(View view) {
      // The dialog is dismissed first, so an unset listener throws only after it has already
      // closed.
      dialog.dismiss();
      VersionStatusDialog.requireListener(dialog)
          .onDismissRequested();
    }

    /**
     * Only the dialog is kept; the view, context and ref arguments are ignored.
     */
    public DismissListener(VersionStatusDialog dialog, View view, Context context, Ref.ObjectRef listenerRef) {
      this.dialog = dialog;
    }

}
