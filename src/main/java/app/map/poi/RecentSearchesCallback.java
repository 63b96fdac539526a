/*
 * Callback for loading recent searches. It hides the view model's progress for any result. Only on
 * success does it post the returned list to recentSearchesLiveData, and an error result is dropped
 * without further action.
 */
package app.map.poi;

import java.util.ArrayList;

import app.livedata.event.Result;

public final class RecentSearchesCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends ArrayList<String>>, kotlin.Unit> {
    public final SearchLocationViewModel viewModel;

    public RecentSearchesCallback(SearchLocationViewModel searchLocationViewModel) {
        super(1);
        this.viewModel = searchLocationViewModel;
    }

    @Override
    public kotlin.Unit invoke(Result<? extends ArrayList<String>> obj) {
        Result result = (Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.viewModel.hideProgress();
        // postValue lets this callback run off the main thread.
        if (result instanceof Result.Success) {
            ((androidx.lifecycle.MutableLiveData) this.viewModel.recentSearchesLiveData).postValue(((Result.Success) result).data);
        }
        return kotlin.Unit.INSTANCE;
    }
}
