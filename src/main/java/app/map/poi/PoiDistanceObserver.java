/*
 * Pushes each Integer distance it observes into the owner fragment's POI card, and does nothing
 * while that card is null.
 */
package app.map.poi;

import com.welnevo.app.components.PoiCardView;

public final class PoiDistanceObserver<T> implements androidx.lifecycle.Observer {

    public final BasePoiDetailFragment owner;

    @Override
    public void onChanged(Object o) {
        Integer it = (Integer) o;
        PoiCardView view = owner.poiCard;
        if (view != null) view.setDistance(it);
    }

    public PoiDistanceObserver(BasePoiDetailFragment owner) {
        this.owner = owner;
    }
}
