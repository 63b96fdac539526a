/*
 * Callback run with the user's favourite POIs while a route is planned. It builds the request for
 * POIs along the route and starts that fetch, with PoiResultHandler taking the result. Route
 * points, the list in tempRouteRequest, source, mode and filter are captured at construction and
 * combined with the favourite ids on success. tempRequest is a Kotlin ObjectRef, so a request
 * written here is visible to every holder of the same ref.
 */
package app.planroute;

import com.welnevo.app.domain.entities.FavoritePoi;

import java.util.ArrayList;
import java.util.List;

import app.route.poi.GetPoisInRouteParams;
import app.filter.model.PoiFilter;
import app.livedata.event.Result;

public final class RouteFavoritesResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends List<? extends FavoritePoi>>, kotlin.Unit> {
    public final int mode;
    public final PoiFilter poiFilter;
    public final String source;
    /**
     * The error path reuses the current element of this ref unchanged.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef tempRequest;
    public final kotlin.jvm.internal.Ref.ObjectRef tempRouteRequest;
    public final List tempRoutePoints;
    public final PlanRouteViewModel owner;

    public RouteFavoritesResultHandler(PlanRouteViewModel owner, kotlin.jvm.internal.Ref.ObjectRef tempRequest, List list, kotlin.jvm.internal.Ref.ObjectRef tempRouteRequest, String str, int i, PoiFilter poiFilter) {
        super(1);
        this.owner = owner;
        this.tempRequest = tempRequest;
        this.tempRoutePoints = list;
        this.tempRouteRequest = tempRouteRequest;
        this.source = str;
        this.mode = i;
        this.poiFilter = poiFilter;
    }

    @Override
    public kotlin.Unit invoke(Result<? extends List<? extends FavoritePoi>> result) {
        Result<? extends List<? extends FavoritePoi>> result2 = result;
        if (result2 instanceof Result.Success) {
            // Collects the ids of the favourite pois for the route request
            ArrayList<String> arrayList = new ArrayList<>();
            // Entries with a null id are skipped. For example, ids a, null and b give [a, b], and
            // an empty favourites list gives an empty id list.
            for (FavoritePoi favoritePoi : (List<FavoritePoi>) ((Result.Success) result2).data) {
                if (favoritePoi.getId() != null) {
                    arrayList.add(favoritePoi.getId());
                }
            }
            // The request with favourite ids overwrites the shared element before it is read back
            // and executed.
            this.tempRequest.element = new GetPoisInRouteParams(this.tempRoutePoints, (List) this.tempRouteRequest.element, this.source, this.mode, this.poiFilter, arrayList);
            PlanRouteViewModel owner2 = this.owner;
            GetPoisInRouteParams getPoisInRouteParams = (GetPoisInRouteParams) this.tempRequest.element;
            owner2.getPoisInRouteUseCase.execute(getPoisInRouteParams, new PoiResultHandler(owner2));
        } else if (result2 instanceof Result.Error) {
            PlanRouteViewModel owner3 = this.owner;
            GetPoisInRouteParams getPoisInRouteParams2 = (GetPoisInRouteParams) this.tempRequest.element;
            owner3.getPoisInRouteUseCase.execute(getPoisInRouteParams2, new PoiResultHandler(owner3));
        }
        return kotlin.Unit.INSTANCE;
    }
}
