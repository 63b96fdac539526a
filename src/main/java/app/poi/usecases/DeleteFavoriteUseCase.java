/*
 * Removes one entry from the recent-searches repository by its id and returns a Success holding
 * Unit once the removal returns; a non-String input fails the cast with ClassCastException before
 * the repository is touched.
 */
package app.poi.usecases;

import app.livedata.event.Result;
import app.search.recent.RecentSearchesRepository;
import app.livedata.usecase.UseCase;

public final class DeleteFavoriteUseCase extends UseCase {
    public final RecentSearchesRepository localDataSource;

    public DeleteFavoriteUseCase(RecentSearchesRepository localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public Object run(Object inputParams, kotlin.coroutines.Continuation continuation) {
        String id = (String) inputParams;
        this.localDataSource.remove(id);
        return new Result.Success<>(kotlin.Unit.INSTANCE);
    }
}
