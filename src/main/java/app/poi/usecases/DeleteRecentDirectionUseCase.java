/*
 * Deletes the stored recent direction whose id is passed as the input, then returns a Success
 * holding Unit; a non-String input fails the cast with ClassCastException before the store is
 * touched.
 */
package app.poi.usecases;

import app.directions.RecentDirectionsStore;
import app.livedata.event.Result;
import app.livedata.usecase.UseCase;

public final class DeleteRecentDirectionUseCase extends UseCase {
    public final RecentDirectionsStore localDataSource;

    public DeleteRecentDirectionUseCase(RecentDirectionsStore localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public Object run(Object inputParams, kotlin.coroutines.Continuation continuation) {
        String id = (String) inputParams;
        this.localDataSource.removeRecentDirection(id);
        return new Result.Success<>(kotlin.Unit.INSTANCE);
    }
}
