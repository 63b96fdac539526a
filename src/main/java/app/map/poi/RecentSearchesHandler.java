/*
 * Receives the recent-searches result requested by ResultRefreshHandler. It posts to the owning
 * SearchLocationViewModel's loadingLiveData whether any recent searches exist, reaching that view
 * model through this$0.this$0. An error result posts nothing.
 */
package app.map.poi;

import androidx.lifecycle.MutableLiveData;
import com.welnevo.app.domain.entities.RecentSearchesEntity;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.livedata.event.Result;

public final class RecentSearchesHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends RecentSearchesEntity>>, Unit> {
    public final ResultRefreshHandler this$0;

    public RecentSearchesHandler(ResultRefreshHandler resultRefreshHandler) {
        super(1);
        this.this$0 = resultRefreshHandler;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends RecentSearchesEntity>> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            MutableLiveData<Boolean> liveData = this.this$0.this$0.loadingLiveData;
            Collection collection = (Collection) ((Result.Success) result).data;
            // The value is true only for a non-null, non-empty list, and null data posts false.
            // postValue hands the value over to the main thread, so this works on whatever thread
            // the use case calls back from.
            liveData.postValue(!(collection == null || collection.isEmpty()));
        }
        return Unit.INSTANCE;
    }
}
