/*
 * Reads the recent-directions list from the store and wraps it in a Success. The input is ignored,
 * so any value, including null, may be passed. No copy is made here, so the caller receives
 * exactly the list the store returned.
 */
package app.poi.usecases;

import app.directions.RecentDirectionsStore;
import app.livedata.event.Result;
import app.livedata.usecase.UseCase;
import com.welnevo.app.domain.entities.RecentDirectionsEntity;
import java.util.List;

public final class GetRecentDirectionsUseCase extends UseCase {
    public final RecentDirectionsStore localDataSource;

    public GetRecentDirectionsUseCase(RecentDirectionsStore localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public Object run(Object inputParams, kotlin.coroutines.Continuation continuation) {
        List<RecentDirectionsEntity> list = this.localDataSource.getRecentDirections();
        return new Result.Success<>(list);
    }
}
