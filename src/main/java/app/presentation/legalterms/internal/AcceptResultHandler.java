/*
 * Handles the result of a string load. It hides progress, then posts the value to masterDataValue
 * on success. On error it raises an error event with the data-protection master data error type
 * and the error's message. Any other result only hides progress.
 */
package app.presentation.legalterms.internal;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AcceptResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final LegalTermsViewModel viewModel;
    
    public AcceptResultHandler(LegalTermsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result result) {
        Result<String> valueResult = (Result<String>) result;
        Intrinsics.checkNotNullParameter(valueResult, "result");
        viewModel.hideProgress();
        if (valueResult instanceof Result.Success) {
            viewModel.masterDataValue.postValue(((Result.Success<String>) valueResult).data);
        } else if (valueResult instanceof Result.Error) {
            // Only target, type and message are passed; the remaining parameters take the method's
            // defaults.
            BaseViewModel.showErrorEvent$default(viewModel, TrackingTarget.APP, ErrorType.DATA_PROTECTION_MASTER_DATA_ERROR,
                    ((Result.Error<String>) valueResult).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);

        }
        return Unit.INSTANCE;
    }        
}
