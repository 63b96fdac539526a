/*
 * Click handler bound to one past order. On click it sends that order's id through the holder's
 * TextCallback.showText, and skips the call when the holder has no listener.
 */
package app.viewholder;

import android.view.View;
import app.melvolin.ui.TextCallback;
import app.melvolin.ui.model.UiOrder;

public final class RepeatOrderClickListener implements View.OnClickListener {
    public final HistoricOrderViewHolder holder;
    public final UiOrder item;

    public RepeatOrderClickListener(HistoricOrderViewHolder holder, UiOrder item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        TextCallback textCallback = holder.listener;
        if (textCallback != null) {
            textCallback.showText(item.id);
        }
    }
}
