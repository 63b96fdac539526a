package app.master.versionstatus;

import android.content.Context;
import android.view.View;

import x1.n.c.q;

public final class DismissListener implements View.OnClickListener {
    public final VersionStatusDialog dialog;

    @Override
    public final void onClick(View view) {
      // requireListener below throws when no listener was set, and by then this call has already
      // run.
      dialog.O(false, false);
      VersionStatusDialog.requireListener(dialog)
          .onDismissRequested();
    }

    public DismissListener(VersionStatusDialog dialog, View view, Context context, q listenerRef) {
      this.dialog = dialog;
    }

}
