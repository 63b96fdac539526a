/*
 * Second step of the filter-screen load chain. On success it stores the loaded product items in
 * the local data source and starts the categories request, passing the same filter on to
 * CategoriesCallback. On error it hides progress and the chain stops there.
 */
package app.poi.filters;

import app.filter.model.PoiFilter;
import app.filter.model.UiServiceFilter;
import app.livedata.event.Result;
import app.poi.usecases.PoiLocalRepository;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the loaded products and then loads the filter categories.
 */
public final class ProductsCallback extends Lambda<Unit> implements Function1<Result<? extends List<? extends UiServiceFilter>>, Unit> {
    public final PoiFilterViewModel viewModel;
    public final PoiFilter filter;

    public ProductsCallback(PoiFilterViewModel poiFilterViewModel, PoiFilter poiFilter) {
        super(1);
        this.viewModel = poiFilterViewModel;
        this.filter = poiFilter;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends UiServiceFilter>> result) {
        if (result instanceof Result.Success) {
            PoiLocalRepository poiLocalRepository = this.viewModel.poiFilterUseCase;
            List<UiServiceFilter> list = (List) (((Result.Success) result).data);
            // Storing the products before the categories request puts them in place ahead of the
            // reloadFilters run that CategoriesCallback may trigger.
            poiLocalRepository.poiLocalDataSource.setRouteSteps(list);
            PoiFilterViewModel poiFilterViewModel = this.viewModel;
            PoiFilter poiFilter = this.filter;
            // Progress stays shown on success here; only CategoriesCallback hides it, after this
            // request returns.
            poiFilterViewModel.getFiltersCategoriesUseCase.execute(Unit.INSTANCE, new CategoriesCallback(poiFilterViewModel, poiFilter));
        } else if (result instanceof Result.Error) {
            this.viewModel.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
