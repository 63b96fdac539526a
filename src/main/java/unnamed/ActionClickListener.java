/*
 * Click listener for a recent-route row that passes the route's id to the holder's router: kind 0
 * calls onItemNavigate and kind 1 calls onItemDetail.
 */
package unnamed;

import android.view.View;

import app.planroute.PoiActionListener;
import app.routes.recent.model.UiRecentRoute;
import app.ui.holders.RecentRouteHolder;

/* Click handlers of a recent route item; kind selects navigate or detail. */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 or 1 makes onClick throw a NullPointerException through throw null.
     */
    public final int kind;

    /**
     * Must be a RecentRouteHolder, and item must be a UiRecentRoute, or the casts in onClick fail.
     */
    public final Object presenter;

    public final Object item;

    public ActionClickListener(int i, Object presenter, Object item) {
        this.kind = i;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                PoiActionListener poiActionListener = ((RecentRouteHolder) this.presenter).router;
                // A null router simply drops the click.
                if (poiActionListener != null) {
                    poiActionListener.onItemDetail(((UiRecentRoute) this.item).id);
                }
            } else {
                throw null;
            }
        } else {
            PoiActionListener poiActionListener2 = ((RecentRouteHolder) this.presenter).router;
            if (poiActionListener2 != null) {
                poiActionListener2.onItemNavigate(((UiRecentRoute) this.item).id);
            }
        }
    }
}
