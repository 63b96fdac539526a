package app.viewholder;

import android.view.View;
import app.map.entities.UiPoi;
import app.planroute.StringCallback;

/**
 * Sends the POI id to the holder's listener when the navigation button is clicked.
 */
public final class PoiNavigationClickListener implements View.OnClickListener {
    public final PoiViewHolder holder;
    public final UiPoi item;

    public PoiNavigationClickListener(PoiViewHolder holder, UiPoi item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        // Read at click time; without a listener the click does nothing.
        StringCallback callback = holder.listener;
        if (callback != null) {
            callback.accept(item.id);
        }
    }
}
