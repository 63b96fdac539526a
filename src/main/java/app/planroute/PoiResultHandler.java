/*
 * One-argument Kotlin callback that receives the result of fetching the POIs along the planned
 * route. On success it stores the raw list on the view model and maps it to UI POIs. It then
 * passes those POIs to the bitmap use case, with a RouteListBuilder as the next step. On error it
 * shows a connection-issue error event.
 */
package app.planroute;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;

import java.util.List;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;

public final class PoiResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends List<? extends Poi>>, kotlin.Unit> {
    public final PlanRouteViewModel owner;

    public PoiResultHandler(PlanRouteViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(Result<? extends List<? extends Poi>> result) {
        Result<? extends List<? extends Poi>> result2 = result;
        // Progress is hidden before the branches, so it ends for success, error or any other
        // Result subtype.
        this.owner.hideProgress();
        if (result2 instanceof Result.Success) {
            PlanRouteViewModel viewModel = this.owner;
            // The raw domain list replaces viewModel.pois before mapping; the mapped list is
            // copied into a mutable list, which RouteListBuilder later reads.
            List list = viewModel.pois = (List) ((Result.Success) result2).data;
            List uiPois = kotlin.collections.CollectionsKt.toMutableList(viewModel.poiListMapper.map(list));
            this.owner.setPoiBitmapsUseCase.execute(uiPois, new RouteListBuilder(uiPois, this));
        } else if (result2 instanceof Result.Error) {
            PlanRouteViewModel owner2 = this.owner;
            String string = owner2.context.getString(R.string.there_are_connection_issues);
            BaseViewModel.showErrorEvent$default(owner2, TrackingTarget.APP, ErrorType.ROUTE_PLAN_POIS_IN_ROUTE_ERROR, string, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
