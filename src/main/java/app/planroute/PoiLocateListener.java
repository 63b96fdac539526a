/*
 * Turns a POI id from the list into a navigation request. The POI is looked up through the view
 * model's getPoisInRouteUseCase. A missing POI raises a connection-issue error, and a POI lacking
 * either coordinate raises a no-location error. Otherwise a UiExternalApp made from its
 * coordinates is posted to routeSelectionLiveData. Both errors are tracked as ROUTE_PLAN_POI_ERROR
 * for TrackingTarget.APP.
 */
package app.planroute;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.routes.recent.model.UiExternalApp;

public final class PoiLocateListener implements StringCallback {
    public final PoiListObserver observer;

    public PoiLocateListener(PoiListObserver poiListObserver) {
        this.observer = poiListObserver;
    }

    @Override // StringCallback
    public void onResult(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        PlanRouteViewModel viewModel = PlanRouteDetailFragment.getViewModel(this.observer.fragment);
        if (viewModel == null) {
            // A NullPointerException is thrown when the fragment has no view model, and nothing is
            // looked up.
            throw null;
        }
        ErrorType errorType = ErrorType.ROUTE_PLAN_POI_ERROR;
        TrackingTarget trackingTarget = TrackingTarget.APP;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        Poi poi = viewModel.getPoisInRouteUseCase.getPoi(str);
        // A null POI is reported as a connection problem, not as an unknown id.
        if (poi != null) {
            // Either coordinate missing is enough; the early return skips the post.
            if (poi.getLatitude() == null || poi.getLongitude() == null) {
                String string = viewModel.context.getString(R.string.error_no_poi_location);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_no_poi_location)");
                BaseViewModel.showErrorEvent$default(viewModel, trackingTarget, errorType, string, 0, null, null, null, null, 0, 0, null, null, 4088, null);
                return;
            }
            viewModel.routeSelectionLiveData.postValue(new UiExternalApp(poi.getLatitude().doubleValue(), poi.getLongitude().doubleValue(), null, null, 12));
        } else {
            String string2 = viewModel.context.getString(R.string.there_are_connection_issues);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026re_are_connection_issues)");
            BaseViewModel.showErrorEvent$default(viewModel, trackingTarget, errorType, string2, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
    }
}
