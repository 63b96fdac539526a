/*
 * Completion callback for PlanRouteMainViewModel.fetchRecentRoutes: maps the stored routes for
 * display, or reports a failure as an error event.
 */
package app.planroute;

import androidx.lifecycle.MutableLiveData;

import com.welnevo.app.domain.entities.RecentDirectionsEntity;
import com.welnevo.welnevo.R;

import java.util.Collection;
import java.util.List;

import app.livedata.event.Result;
import app.mapper2.ListMapper;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecentDirectionsResultHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends RecentDirectionsEntity>>, Unit> {
   public final PlanRouteMainViewModel viewModel;

   @Override
   public Unit invoke(Result<? extends List<? extends RecentDirectionsEntity>> result) {
      // Runs before the type check, so progress ends on success and on failure.
      this.viewModel.hideProgress();
      if (result instanceof Result.Success) {
         ListMapper mapper = this.viewModel.recentDirectionsMapper;
         Result.Success success = (Result.Success) result;
         // filterNotNull drops entities that the mapper returns as null, and toList posts a
         // separate list.
         List routes = CollectionsKt.filterNotNull(mapper.map((List) success.data));
         this.viewModel.routesLiveData.postValue(CollectionsKt.toList(routes));
         MutableLiveData<Boolean> hasRoutesLiveData = this.viewModel.hasRoutesLiveData;
         Collection collection = (Collection) success.data;
         // Counts the raw entities, not the mapped ones: 3 entities of which 2 map to null post
         // one route and true.
         hasRoutesLiveData.postValue(!(collection == null || collection.isEmpty()));
      } else if (result instanceof Result.Error) {
         // On failure an error event is shown and both LiveData keep their previous values.
         String message = this.viewModel.context.getString(R.string.route_not_available);
         BaseViewModel.showErrorEvent(this.viewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR, message, 0, null, null, null, null, 0, 0, null, null, 4088, null);
      }

      return Unit.INSTANCE;
   }

   public RecentDirectionsResultHandler(PlanRouteMainViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
