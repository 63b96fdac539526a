/*
 * Callback for the string result of the rate-app flow: it hides the step's progress, then on
 * success stores the string as the webview URL and navigates from the root to the webview
 * destination, and on error reports RATE_APP_MASTER_DATA_ERROR with the exception's message.
 */
package app.rateapp;

import androidx.navigation.NavDirections;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.databinding.NavigationDirections;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateAppResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final RateAppFlowStep rateAppFlow;

    public RateAppResultHandler(RateAppFlowStep rateAppFlowStep) {
        super(1);
        this.rateAppFlow = rateAppFlowStep;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends String> result) {
        this.rateAppFlow.hideProgress();
        if (result instanceof Result.Success) {
            // The URL is stored on the shared WebviewUseCase before the navigation below is
            // issued.
            this.rateAppFlow.webviewUseCase.setUrl((String) ((Result.Success) result).data);
            NavigationViewModel routing = this.rateAppFlow.routing;
            if (routing == null) {
                // throw null raises a NullPointerException when the step has no routing.
                throw null;
            }
            NavDirections directions = NavigationDirections.toWebviewDest();
            routing.navigateFromRoot(directions);
        } else if (result instanceof Result.Error) {
            BaseViewModel.showErrorEvent$default(this.rateAppFlow, TrackingTarget.APP, ErrorType.RATE_APP_MASTER_DATA_ERROR, ((Result.Error) result).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
