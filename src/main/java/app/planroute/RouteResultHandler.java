package app.planroute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.main.core.presentation.base.Result;

/**
 * Only hides progress; the result is ignored, whether success or error.
 */
public final class RouteResultHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
   public final PlanRoutePoiDetailViewModel viewModel;

   @Override
   public Unit invoke(Result<? extends Unit> result) {
      this.viewModel.hideProgress();
      return Unit.INSTANCE;
   }

   public RouteResultHandler(PlanRoutePoiDetailViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
