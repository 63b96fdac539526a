/*
 * Completes the POI load once bitmaps are set. Whatever the result, it sorts the captured POI list
 * by distance and posts it to distributorsLiveData on the view model reached through the
 * loadAction.parent.$owner chain. It then calls refreshState.
 */
package app.melvolin.ui;

import app.livedata.event.Result;
import app.map.entities.UiPoi;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiListSubmitAction extends Lambda<Unit> implements Function1<Result<? extends List<? extends UiPoi>>, Unit> {
    public final List pois;
    public final PoiLoadAction loadAction;

    public PoiListSubmitAction(List list, PoiLoadAction poiLoadAction) {
        super(1);
        this.pois = list;
        this.loadAction = poiLoadAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends List<? extends UiPoi>> result) {
        // The result is not inspected, so a failed bitmap step still publishes the list, with
        // whatever bitmaps it holds.
        Intrinsics.checkNotNullParameter(result, "it");
        List sortedWith = CollectionsKt.sortedWith(this.pois, new PoiDistanceComparator<>());
        this.loadAction.parent.$owner.$owner.$owner.distributorsLiveData.postValue(sortedWith);
        this.loadAction.parent.$owner.$owner.$owner.refreshState();
        return Unit.INSTANCE;
    }
}
