/*
 * Handles the outcome of the directions request started by
 * PlanRouteViewModel.clearCacheAndReloadRoute. Progress is hidden first, whatever the outcome. A
 * success calls loadRouteAndPois to republish the route and its POIs from the caches that the
 * request filled. An error raises an error event that carries the localized route-not-available
 * text.
 */
package app.planroute;

import com.welnevo.app.domain.entities.Directions;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Result;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DirectionsResultHandler extends Lambda<Unit> implements Function1<Result<? extends Directions>, Unit> {
    public final PlanRouteViewModel viewModel;

    @Override
    public Unit invoke(Result<? extends Directions> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.viewModel.hideProgress();
        // A result that is neither Success nor Error only hides the progress.
        if (result instanceof Result.Success) {
            this.viewModel.loadRouteAndPois();
        } else if (result instanceof Result.Error) {
            PlanRouteViewModel planRouteViewModel = this.viewModel;
            String string = planRouteViewModel.context.getString(R.string.route_not_available);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.route_not_available)");

            // Optional arguments that are not passed explicitly fall back to the defaults of
            // showErrorEvent.
            BaseViewModel.showErrorEvent$default(planRouteViewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR, string, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }

    public DirectionsResultHandler(PlanRouteViewModel planRouteViewModel) {
        super(1);
        this.viewModel = planRouteViewModel;
    }
}
