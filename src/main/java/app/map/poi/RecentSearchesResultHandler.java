/*
 * Handles the result of loading recent searches. Progress is hidden for every result; on success,
 * the entities are mapped, nulls are dropped, and the list is posted to the view model. Errors
 * leave the lists untouched.
 */
package app.map.poi;

import app.livedata.event.Result;
import app.mapper2.ListMapper;

import com.welnevo.app.domain.entities.RecentSearchesEntity;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecentSearchesResultHandler extends Lambda<Unit>
        implements Function1<Result<? extends List<? extends RecentSearchesEntity>>, Unit> {
    public final SearchLocationViewModel viewModel;

    public RecentSearchesResultHandler(SearchLocationViewModel searchLocationViewModel) {
        super(1);
        viewModel = searchLocationViewModel;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends RecentSearchesEntity>> result) {
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            ListMapper mapper = viewModel.recentSearchesMapper;
            Result.Success success = (Result.Success) result;
            // Null entries produced by the mapper are removed before the list is posted as a copy.
            List pois = kotlin.collections.CollectionsKt.filterNotNull(mapper.map((List) success.data));
            viewModel.poisLiveData.postValue(kotlin.collections.CollectionsKt.toList(pois));
            Collection data = (Collection) success.data;
            // Posts true only when the raw result list is non-null and non-empty; a null or empty
            // list posts false.
            viewModel.loadingLiveData.postValue(!(data == null || data.isEmpty()));
        }
        return Unit.INSTANCE;
    }
}
