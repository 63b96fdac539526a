/*
 * Click listener bound to one poi row of a PoiHolder. classId 0 sends the poi id and title to
 * poiListener, 1 sends the id to navigationListener, and 2 sends the id to actionHandler. Each
 * listener is read from the holder at click time, so one assigned after this object was built is
 * still used, and a null listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

import app.map.entities.UiPoi;
import app.planroute.PoiDetailListener;
import app.planroute.StringCallback;
import app.planroute.TwoStringCallback;
import app.ui.holders.PoiHolder;

/* Click handler of a poi item; classId selects which holder listener receives the poi. */
public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 are handled; any other value throws a NullPointerException when the view is
     * clicked.
     */
    public final int classId;
    public final Object target;
    /**
     * The UiPoi whose id, and in branch 0 also its title, is forwarded. It is cast on each click.
     */
    public final Object item;

    public ItemActionClickListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                TwoStringCallback twoStringCallback = ((PoiHolder) this.target).poiListener;
                if (twoStringCallback != null) {
                    twoStringCallback.accept(((UiPoi) this.item).id, ((UiPoi) this.item).title);
                    return;
                }
                return;
            case 1:
                StringCallback stringCallback2 = ((PoiHolder) this.target).navigationListener;
                if (stringCallback2 != null) {
                    stringCallback2.onResult(((UiPoi) this.item).id);
                    return;
                }
                return;
            case 2:
                PoiDetailListener poiDetailListener = ((PoiHolder) this.target).actionHandler;
                if (poiDetailListener != null) {
                    poiDetailListener.onPoiSelected(((UiPoi) this.item).id);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
