/*
 * Services step of the filter-screen load chain. On success it stores the loaded service items,
 * then requests the items of feature type 1 in the device's default language and hands the result
 * to ProductsCallback with the same filter. On error it hides progress and nothing further loads.
 */
package app.poi.filters;

import app.filter.model.PoiFilter;
import app.filter.model.UiServiceFilter;
import app.livedata.event.Result;
import app.poi.usecases.GetFiltersByFeatureTypeParams;
import app.poi.usecases.GetFiltersByFeatureTypeUseCase;
import app.poi.usecases.PoiLocalRepository;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the loaded services and then loads the products in the device language.
 */
public final class ServicesCallback extends Lambda<Unit> implements Function1<Result<? extends List<? extends UiServiceFilter>>, Unit> {
    public final PoiFilterViewModel viewModel;
    public final PoiFilter filter;

    public ServicesCallback(PoiFilterViewModel poiFilterViewModel, PoiFilter poiFilter) {
        super(1);
        this.viewModel = poiFilterViewModel;
        this.filter = poiFilter;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends UiServiceFilter>> result) {
        if (result instanceof Result.Success) {
            PoiLocalRepository poiLocalRepository = this.viewModel.poiFilterUseCase;
            List<UiServiceFilter> list = (List) (((Result.Success) result).data);
            poiLocalRepository.poiLocalDataSource.setRouteWaypoints(list);
            PoiFilterViewModel poiFilterViewModel = this.viewModel;
            PoiFilter poiFilter = this.filter;
            GetFiltersByFeatureTypeUseCase getFiltersByFeatureTypeUseCase = poiFilterViewModel.getFiltersByFeatureTypeUseCase;
            // Locale.getDefault is read when this result arrives, so a language change made while
            // services were loading is picked up by the products request.
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            getFiltersByFeatureTypeUseCase.execute(new GetFiltersByFeatureTypeParams(1, language), new ProductsCallback(poiFilterViewModel, poiFilter));
        } else if (result instanceof Result.Error) {
            // Progress is only hidden on the error path here; a success leaves it shown until
            // CategoriesCallback finishes.
            this.viewModel.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
