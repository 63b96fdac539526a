/*
 * Logs the outcome of a master data download through the view model's logger: a fixed message on
 * success, and the error's message on failure.
 */
package app.master;

import com.welnevo.app.domain.entities.MasterData;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MasterDataResultHandler extends Lambda<Unit> implements Function1<Result<? extends MasterData>, Unit> {
    public final MasterViewModel viewModel;

    public MasterDataResultHandler(MasterViewModel masterViewModel) {
        super(1);
        this.viewModel = masterViewModel;
    }

    @Override
    public Unit invoke(Result<? extends MasterData> result) {
        Result<? extends MasterData> result2 = result;
        if (result2 instanceof Result.Success) {
            this.viewModel.logger.logDebug("Master data downloaded");
        } else if (result2 instanceof Result.Error) {
            // A Throwable's message can be null, so "Error unknown..." is logged in that case.
            // Results that are neither Success nor Error are not logged.
            this.viewModel.logger.logDebug(((Result.Error) result2).error.getMessage() == null ? "Error unknown..." : ((Result.Error) result2).error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
