/*
 * Routes a tap on one of the two answer buttons of a GDPR question to the holder's connection
 * listener. Click type 0 calls onConnected, type 1 calls onDisconnected, and any other type throws
 * a NullPointerException. The holder must be a GdprQuestionViewHolder, and a null listener makes
 * the tap do nothing.
 */
package app.conversation.attachment;

import android.view.View;

import app.chat.callback2.ConnectionListener;

public final class GdprClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        int type = this.clickType;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            ConnectionListener connectionListener = ((GdprQuestionViewHolder) this.holder).actionListener;
            if (connectionListener != null) {
                connectionListener.onDisconnected();
            }
            return;
        }
        ConnectionListener connectionListener = ((GdprQuestionViewHolder) this.holder).actionListener;
        if (connectionListener != null) {
            connectionListener.onConnected();
        }
    }

    public GdprClickListener(int i, Object obj) {
        this.clickType = i;
        this.holder = obj;
    }
}
