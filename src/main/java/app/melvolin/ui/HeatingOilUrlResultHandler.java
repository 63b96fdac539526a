/*
 * Handles the result of fetching the heating oil order URL as a one-argument Kotlin function. It
 * always hides progress first. On success it stores the URL in webviewUseCase and then navigates
 * to the web view destination. On error it raises an error event carrying the error's message.
 */
package app.melvolin.ui;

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

/**
 * Handles the result of loading the heating oil order web view URL.
 */
public final class HeatingOilUrlResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final HeatingOilViewModel viewModel;

    public HeatingOilUrlResultHandler(HeatingOilViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> object) {
        Result result = (Result) object;
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            // The URL is stored before navigation is requested, so it is already set when navigate
            // runs.
            this.viewModel.webviewUseCase.setUrl((String) ((Result.Success) result).data);
            HeatingOilViewModel heatingOilViewModel = this.viewModel;
            NavigationViewModel navigationViewModel = heatingOilViewModel.routing;
            if (navigationViewModel == null) {
                // Throwing null raises a NullPointerException, so a missing routing view model
                // ends the call after the URL was stored but before any navigation.
                throw null;
            }
            NavDirections toWebviewDest = NavigationDirections.actionAnywhereToWebviewDest();
            navigationViewModel.navigate(toWebviewDest);
        } else if (result instanceof Result.Error) {
            // Unlike the distributors handler, the shown text is the error's own message.
            BaseViewModel.showErrorEvent(this.viewModel, TrackingTarget.APP, ErrorType.HEATING_FUEL_ORDER_URL_ERROR, ((Result.Error) result).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
