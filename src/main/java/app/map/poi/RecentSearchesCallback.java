package app.map.poi;

import java.util.ArrayList;

import app.livedata.event.Result;

/**
 * Progress is hidden on every result. Only success publishes the list; a failure leaves
 * recentSearchesLiveData unchanged.
 */
public final class RecentSearchesCallback extends x1.n.c.i implements x1.n.b.l<Result<? extends ArrayList<String>>, x1.h> {
    public final SearchLocationViewModel viewModel;

    public RecentSearchesCallback(SearchLocationViewModel searchLocationViewModel) {
        super(1);
        this.viewModel = searchLocationViewModel;
    }

    @Override
    public Object d(Object obj) {
        Result result = (Result) obj;
        x1.n.c.h.e(result, "result");
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            ((t1.r.p) this.viewModel.recentSearchesLiveData).i(((Result.Success) result).data);
        }
        return x1.h.a;
    }
}
