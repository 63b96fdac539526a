/*
 * State for the applied filters screen. It exposes LiveData for progress, for the applied filter
 * list and for whether filters exist, and keeps a list of selected filters. Closing the screen
 * navigates up through its routing helper.
 */
package app.poi.filters;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.poi.usecases.PoiLocalRepository;
import app.presentation.base.BaseViewModelFragment;
import app.filter.model.UiServiceFilter;
import kotlin.jvm.internal.Intrinsics;

public final class PoiFiltersAppliedViewModel extends BaseViewModelFragment {
    public ArrayList<UiServiceFilter> selectedFilters;
    public final MutableLiveData<List<UiServiceFilter>> appliedFiltersLiveData;
    public final MutableLiveData<Boolean> hasFiltersLiveData;
    public final PoiLocalRepository poiFilterUseCase;
    public final MutableLiveData<Boolean> progressLiveData;
    public final PoiFiltersAppliedRouting routing;

    public PoiFiltersAppliedViewModel(Context context, PoiLocalRepository poiFilterUseCase, PoiFiltersAppliedRouting routing) {
        // The routing helper is handed to the base class as well as kept in this class's own
        // field.
        super(context, routing, null, null, 12);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(poiFilterUseCase, "poiFilterUseCase");
        Intrinsics.checkNotNullParameter(routing, "routing");
        this.poiFilterUseCase = poiFilterUseCase;
        this.routing = routing;
        // All three LiveData objects start without a value, so observers receive nothing until a
        // value is set.
        this.progressLiveData = new MutableLiveData<>();
        this.appliedFiltersLiveData = new MutableLiveData<>();
        this.hasFiltersLiveData = new MutableLiveData<>();
        // selectedFilters starts empty and is not final, so it can be replaced as a whole.
        this.selectedFilters = new ArrayList<>();
    }

    @Override
    public void close() {
        this.routing.navigateUp();
    }
}
