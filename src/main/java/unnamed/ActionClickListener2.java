/*
 * Routes a click to one of the DistributorViewHolder's two callbacks, chosen by the type fixed at
 * construction: type 0 passes the UiPoi's email to the holder's handler, and type 1 passes its
 * phone to the holder's callback. When the chosen callback is null the click does nothing, and any
 * other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.melvolin.ui.MessageListener;
import app.main.core.presentation.fuelorders.StringCallback;
import app.viewholder.DistributorViewHolder;
import app.map.entities.UiPoi;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object holder;
    public final Object item;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            MessageListener messageListener = ((DistributorViewHolder) this.holder).callback;
            if (messageListener != null) {
                messageListener.showMessage(((UiPoi) this.item).phone);
            }
            return;
        }
        StringCallback stringCallback = ((DistributorViewHolder) this.holder).handler;
        if (stringCallback != null) {
            stringCallback.onResult(((UiPoi) this.item).email);
        }
    }

    public ActionClickListener2(int i, Object obj, Object obj2) {
        this.type = i;
        this.holder = obj;
        this.item = obj2;
    }
}
