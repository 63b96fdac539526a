/*
 * Turns the outcome of a distributor lookup into view-model state as a one-argument Kotlin
 * function. The progress indicator is hidden first. A success is mapped into UI points and
 * published, and an error becomes a server-error event.
 */
package app.melvolin.ui;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.map.entities.UiPoi;
import app.presentation.base.BaseViewModel;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistributorsResultHandler2 extends Lambda<Unit> implements Function1<Result<? extends List<? extends Poi>>, Unit> {
    public final BulkPropaneViewModelHolder viewModel;

    public DistributorsResultHandler2(BulkPropaneViewModelHolder bulkPropaneViewModelHolder) {
        // Arity 1 matches Function1, the one-argument invoke below.
        super(1);
        this.viewModel = bulkPropaneViewModelHolder;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends Poi>> object) {
        Result result = (Result) object;
        // This runs for every outcome, so progress is cleared even when the result is neither
        // Success nor Error, in which case nothing else happens.
        this.viewModel.bulkPropaneViewModel.hideProgress();
        if (result instanceof Result.Success) {
            ArrayList<UiPoi> distributors = new ArrayList<>();
            // Null data skips the loop, so an empty list is still published and observers see the
            // "no distributors" state rather than stale data.
            List list = (List) ((Result.Success) result).data;
            if (list != null) {
                for (Poi poi : (Iterable<Poi>) list) {
                    UiPoi uiPoi = this.viewModel.bulkPropaneViewModel.poiMapper.map(poi);
                    // Points that poiMapper maps to null are dropped, so the published list can be
                    // shorter than the input: 5 Pois with 1 unmappable give 4 entries.
                    if (uiPoi != null) {
                        distributors.add(uiPoi);
                    }
                }
            }
            // LiveData.setValue must be called on the main thread.
            this.viewModel.bulkPropaneViewModel.distributorsLiveData.setValue(distributors);
        } else if (result instanceof Result.Error) {
            BaseViewModel baseViewModel = this.viewModel.bulkPropaneViewModel;
            // The error text is always the generic server_error string, not the message carried by
            // the Result.
            BaseViewModel.showErrorEvent(baseViewModel, TrackingTarget.APP, ErrorType.BULK_PROPANE_DISTRIBUTORS_ERROR, baseViewModel.context.getString(R.string.server_error), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
