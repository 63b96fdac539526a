/*
 * Handles the change-country result. It hides the progress indicator and, on an error, reports it
 * under the change-country error type; a success needs no further action here.
 */
package app.settings;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangeCountryResultHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    public final SettingsViewModel viewModel;

    @Override
    public Unit invoke(Result<? extends Unit> result) {
        viewModel.hideProgress();
        // Results that are neither Success nor Error only hide the progress indicator.
        if (!(result instanceof Result.Success) && result instanceof Result.Error) {
            BaseViewModelFragment.handleError$default(viewModel, TrackingTarget.APP, ErrorType.CHANGE_COUNTRY_ERROR,
                    (Result.Error) result, 0, null, 24, null);
        }
        return Unit.INSTANCE;
    }

    public ChangeCountryResultHandler(SettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
