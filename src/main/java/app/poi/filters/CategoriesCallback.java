/*
 * Handles the last step of the filter-screen load chain, after products have been stored. On
 * success it hides progress, hands the loaded category list to the view model, and rebuilds the
 * selection only when the filter it carries has searchGasStations set. On error it only hides
 * progress.
 */
package app.poi.filters;

import app.filter.model.FilterCategory;
import app.filter.model.PoiFilter;
import app.livedata.event.Result;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the loaded filter categories and reloads the selection when the filter asks for it.
 */
public final class CategoriesCallback extends Lambda<Unit> implements Function1<Result<? extends List<? extends FilterCategory>>, Unit> {
    public final PoiFilterViewModel viewModel;
    public final PoiFilter filter;

    public CategoriesCallback(PoiFilterViewModel poiFilterViewModel, PoiFilter poiFilter) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one Result argument.
        super(1);
        this.viewModel = poiFilterViewModel;
        this.filter = poiFilter;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends FilterCategory>> result) {
        // Results that are neither Success nor Error change nothing, so progress stays shown.
        if (result instanceof Result.Success) {
            this.viewModel.hideProgress();
            PoiFilterViewModel poiFilterViewModel = this.viewModel;
            List<FilterCategory> list = (List) (((Result.Success) result).data);
            poiFilterViewModel.categories = list;
            if (this.filter.searchGasStations) {
                poiFilterViewModel.reloadFilters();
            }
        } else if (result instanceof Result.Error) {
            this.viewModel.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
