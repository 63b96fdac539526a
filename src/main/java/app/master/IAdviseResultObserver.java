/*
 * Logs the outcome of a Unit result through the view model's logger at debug level. A Success logs
 * a fixed message, and an Error logs its exception message, or a fallback text when that message
 * is null. Any other Result subtype is ignored, and Unit is always returned.
 */
package app.master;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IAdviseResultObserver extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {

    public final MasterViewModel viewModel;

    public IAdviseResultObserver(MasterViewModel viewModel, String USER_ACCOUNT, String APP) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result<? extends Unit> result) {
        if (result instanceof Result.Success) {
            viewModel.logger.logDebug("quaviTro use case succesfully sent");
        } else if (result instanceof Result.Error) {
            String message = ((Result.Error) result).error.getMessage();
            viewModel.logger.logDebug(message == null ? "Error unknown..." : message);
        }
        return Unit.INSTANCE;
    }
}
