/*
 * Final step of the route POI pipeline: once bitmaps are set, it builds the entry list for the
 * route and posts it to the view model's forbiddenWordsLiveData. The list starts with the current
 * place, shown with the user-location icon. The POIs follow, sorted by PoiDistanceComparator. The
 * list ends with the last selected place and the selected-POI icon.
 */
package app.planroute;

import android.graphics.drawable.Drawable;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.livedata.event.Result;
import app.map.entities.UiPoi;
import app.routes.recent.model.NamedDrawable;
import app.routes.recent.model.NamedDrawableEntry;

public final class RouteListBuilder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends List<? extends UiPoi>>, kotlin.Unit> {
    public final List pois;
    public final PoiResultHandler handler;

    public RouteListBuilder(List list, PoiResultHandler handler) {
        super(1);
        this.pois = list;
        this.handler = handler;
    }

    @Override
    public kotlin.Unit invoke(Result<? extends List<? extends UiPoi>> result) {
        PlanRouteViewModel owner = this.handler.owner;
        List list = this.pois;
        ArrayList arrayList = new ArrayList();
        // Origin first, then the sorted pois, then the destination
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(owner.context, R.drawable.ic_user_location);
        CustomPlace origin = owner.selectedPlacesUseCase.getCurrentPlace();
        String str = "";
        String name;
        // A missing place or a null name becomes an empty string, so both end entries are added in
        // every case.
        if (origin == null || (name = origin.getName()) == null) {
            name = "";
        }
        arrayList.add(new NamedDrawableEntry(drawable, name));
        // sortedWith returns a new sorted list, so the captured pois keep their original order.
        arrayList.addAll(kotlin.collections.CollectionsKt.sortedWith(list, new PoiDistanceComparator<>()));
        Drawable selectedDrawable = owner.context.getDrawable(R.drawable.ic_selected_poi);
        CustomPlace destination = owner.selectedPlacesUseCase.getLastPlace();
        if (destination != null) {
            String destinationName = destination.getName();
            if (destinationName != null) {
                str = destinationName;
            }
        }
        arrayList.add(new NamedDrawable(selectedDrawable, str));
        // postValue lets this callback run off the main thread; observers receive the value on the
        // main thread.
        owner.forbiddenWordsLiveData.postValue(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
