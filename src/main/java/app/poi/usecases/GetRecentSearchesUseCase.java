/*
 * Use case that ignores its params and wraps the list from the repository's getAll, unchanged, in
 * a success result; it has no error branch of its own.
 */
package app.poi.usecases;

import app.livedata.event.Result;
import app.livedata.usecase.UseCase;
import app.search.recent.RecentSearchesRepository;

public final class GetRecentSearchesUseCase extends UseCase {
    public final RecentSearchesRepository localDataSource;

    public GetRecentSearchesUseCase(RecentSearchesRepository localDataSource) {
        super();
        this.localDataSource = localDataSource;
    }

    @Override
    public Object run(Object params, kotlin.coroutines.Continuation continuation) {
        return new Result.Success<>(localDataSource.getAll());
    }
}
