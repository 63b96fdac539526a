/*
 * Hides progress on the SearchLocationViewModel for every result. On success it requests recent
 * searches, handled by RecentSearchesHandler, which reaches the view model through this handler's
 * this$0. An error ends with progress hidden and nothing else.
 */
package app.map.poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.livedata.event.Result;

public final class ResultRefreshHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    /**
     * RecentSearchesHandler reads this field to reach loadingLiveData.
     */
    public final SearchLocationViewModel this$0;

    public ResultRefreshHandler(SearchLocationViewModel searchLocationViewModel) {
        super(1);
        this.this$0 = searchLocationViewModel;
    }

    @Override
    public Unit invoke(Result<? extends Unit> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        this.this$0.hideProgress();
        if (result instanceof Result.Success) {
            this.this$0.getRecentSearchesUseCase.execute(Unit.INSTANCE, new RecentSearchesHandler(this));
        }
        return Unit.INSTANCE;
    }
}
