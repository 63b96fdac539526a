/*
 * Processes a PresentationResult for PlanRouteMainViewModel exactly as PlanRouteResultHandler
 * does, with the same navigation target and error type. The progress indicator is hidden in every
 * case. Success navigates to the route detail destination via planRouteMainRouting, Error shows an
 * error event, and other results change nothing further.
 */
package app.planroute;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;

public final class PlanRouteSearchResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PresentationResult<? extends kotlin.Unit>, kotlin.Unit> {
    public final PlanRouteMainViewModel $this_initAndInvokeSearchRoute;

    public PlanRouteSearchResultHandler(PlanRouteMainViewModel planRouteMainViewModel) {
        super(1);
        this.$this_initAndInvokeSearchRoute = planRouteMainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(PresentationResult<? extends kotlin.Unit> result) {
        PresentationResult<? extends kotlin.Unit> result2 = (PresentationResult<? extends kotlin.Unit>) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        // Called first so the indicator goes away even when the result is neither Success nor
        // Error.
        this.$this_initAndInvokeSearchRoute.hideProgress();
        if (result2 instanceof PresentationResult.Success) {
            NavigationViewModel planRouteMainRouting = this.$this_initAndInvokeSearchRoute.planRouteMainRouting;
            if (planRouteMainRouting == null) {
                // A NullPointerException is thrown when planRouteMainRouting was never set, and
                // nothing is navigated then.
                throw null;
            }
            androidx.navigation.ActionOnlyNavDirections actionPlanRouteDetailDest = new androidx.navigation.ActionOnlyNavDirections(com.welnevo.welnevo.R.id.actionPlanRouteDetailDest);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionPlanRouteDetailDest, "PlanRouteMainFragmentDir\u2026tionPlanRouteDetailDest()");
            planRouteMainRouting.navigate(actionPlanRouteDetailDest);
        } else if (result2 instanceof PresentationResult.Error) {
            PlanRouteMainViewModel planRouteMainViewModel = this.$this_initAndInvokeSearchRoute;
            // The Error message becomes the event text, with R.string.accept as the button label
            // and ROUTE_PLAN_SEARCH_ROUTE_ERROR as the tracked error type.
            BaseViewModel.showErrorEvent$default(planRouteMainViewModel, TrackingTarget.APP, ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR, ((PresentationResult.Error) result2).message, 0, null, planRouteMainViewModel.context.getString(com.welnevo.welnevo.R.string.accept), null, null, 0, 0, null, null, 4032, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
