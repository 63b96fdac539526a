/*
 * Turns the SaveRecentDirectionsParams input into a RecentDirectionsEntity, field for field in
 * constructor order, and adds it through the store. It returns, inside a Success, the list that
 * addRecentDirection hands back. Any other input type fails the cast before the store is touched.
 */
package app.poi.usecases;

import app.directions.RecentDirectionsStore;
import app.livedata.event.Result;
import app.livedata.usecase.UseCase;
import com.welnevo.app.domain.entities.RecentDirectionsEntity;
import java.util.List;

public final class SaveRecentDirectionsUseCase extends UseCase {
    public final RecentDirectionsStore localDataSource;

    public SaveRecentDirectionsUseCase(RecentDirectionsStore localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public Object run(Object inputParams, kotlin.coroutines.Continuation continuation) {
        SaveRecentDirectionsParams params = (SaveRecentDirectionsParams) inputParams;
        List<RecentDirectionsEntity> list = this.localDataSource.addRecentDirection(new RecentDirectionsEntity(params.id, params.startLatitude, params.startLongitude, params.endLatitude, params.endLongitude, params.originName, params.destinationName, params.distance));
        return new Result.Success<>(list);
    }
}
