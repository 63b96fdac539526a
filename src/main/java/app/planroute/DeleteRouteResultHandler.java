/*
 * Handles the outcome of deleting a route for PlanRouteMainViewModel. Progress is hidden first. On
 * success it reloads the recent directions and posts whether any remain to hasRoutesLiveData. On
 * error it shows the localized route_not_deleted message through the view model's error event.
 */
package app.planroute;

import java.util.Collection;
import java.util.List;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;

import com.welnevo.app.domain.entities.RecentDirectionsEntity;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteRouteResultHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    public final PlanRouteMainViewModel parent;

    public DeleteRouteResultHandler(PlanRouteMainViewModel planRouteMainViewModel) {
        super(1);
        this.parent = planRouteMainViewModel;
    }

    @Override
    public Unit invoke(Result<? extends Unit> result) {
        Result<? extends Unit> deleteResult = result;
        Intrinsics.checkNotNullParameter(deleteResult, "result");
        // Runs before branching, so the indicator is cleared even when the result is neither
        // Success nor Error.
        parent.hideProgress();
        if (deleteResult instanceof Result.Success) {
            parent.getRecentDirectionsUseCase.execute(Unit.INSTANCE, new Function1<Result<? extends List<? extends RecentDirectionsEntity>>, Unit>() {

                @Override
                public Unit invoke(Result<? extends List<? extends RecentDirectionsEntity>> result) {
                    Result<? extends List<? extends RecentDirectionsEntity>> recentResult = result;
                    Intrinsics.checkNotNullParameter(recentResult, "result");
                    if (recentResult instanceof Result.Success) {
                        Collection data = (Collection) ((Result.Success) recentResult).data;
                        // postValue may be called from any thread. A null or empty list posts
                        // false, and one remaining route posts true. If the reload fails, the flag
                        // keeps its previous value.
                        parent.hasRoutesLiveData.postValue(!(data == null || data.isEmpty()));
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (deleteResult instanceof Result.Error) {
            String errorMessage = parent.context.getString(R.string.route_not_deleted);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "context.getString(R.string.route_not_deleted)");
            BaseViewModel.showErrorEvent$default(parent, TrackingTarget.APP, ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR, errorMessage, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
