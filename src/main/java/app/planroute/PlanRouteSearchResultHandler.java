package app.planroute;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModel;
import app.presentation.base.Result;

/**
 * Completes a route search. Progress is always hidden first; then a success navigates to the route
 * detail screen and an error shows its message with an accept button.
 */
public final class PlanRouteSearchResultHandler extends x1.n.c.i implements x1.n.b.l<Result<? extends x1.h>, x1.h> {
    public final PlanRouteMainViewModel $this_initAndInvokeSearchRoute;

    public PlanRouteSearchResultHandler(PlanRouteMainViewModel planRouteMainViewModel) {
        super(1);
        this.$this_initAndInvokeSearchRoute = planRouteMainViewModel;
    }

    @Override // x1.n.b.l
    public Object d(Object result) {
        Result<? extends x1.h> result2 = (Result<? extends x1.h>) result;
        x1.n.c.h.e(result2, "result");
        this.$this_initAndInvokeSearchRoute.hideProgress();
        // A result that is neither Success nor Error only hides the progress.
        if (result2 instanceof Result.Success) {
            NavigationViewModel planRouteMainRouting = this.$this_initAndInvokeSearchRoute.planRouteMainRouting;
            if (planRouteMainRouting == null) {
                throw null;
            }
            t1.v.a actionPlanRouteDetailDest = new t1.v.a(com.welnevo.welnevo.R.id.actionPlanRouteDetailDest);
            x1.n.c.h.d(actionPlanRouteDetailDest, "PlanRouteMainFragmentDir\u2026tionPlanRouteDetailDest()");
            planRouteMainRouting.navigate(actionPlanRouteDetailDest);
        } else if (result2 instanceof Result.Error) {
            PlanRouteMainViewModel planRouteMainViewModel = this.$this_initAndInvokeSearchRoute;
            BaseViewModel.showErrorEvent$default(planRouteMainViewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR, ((Result.Error) result2).message, 0, null, planRouteMainViewModel.context.getString(com.welnevo.welnevo.R.string.accept), null, null, 0, 0, null, null, 4032, null);
        }
        return x1.h.a;
    }
}
