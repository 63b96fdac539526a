package app.planroute;

import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a POI detail load carries from the view model to its bitmap step: the view model that
 * posts the detail and the callback told of the outcome.
 */
public final class PoiLoadContext {
    public final PlanRoutePoiDetailViewModel viewModel;
    public final Function1<? super PresentationResult<Unit>, Unit> callback;

    public PoiLoadContext(PlanRoutePoiDetailViewModel viewModel, Function1<? super PresentationResult<Unit>, Unit> callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }
}
