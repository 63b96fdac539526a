/*
 * Completion callback for PlanRoutePoiDetailViewModel that only hides its progress indicator; it
 * reads nothing from the result, so success and error end the same way and nothing is published.
 */
package app.planroute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.presentation.base.PresentationResult;

public final class RouteResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
   public final PlanRoutePoiDetailViewModel viewModel;

   @Override
   public Unit invoke(PresentationResult<? extends Unit> result) {
      this.viewModel.hideProgress();
      return Unit.INSTANCE;
   }

   public RouteResultHandler(PlanRoutePoiDetailViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
