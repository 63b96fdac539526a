/*
 * Handles the outcome of one proximity POI search and widens the search when nothing is found.
 * Every call first clears isRetrieving and hides progress. A success with POIs is published to
 * stateLiveData. An empty success sets expandedSearch and, while more than one search value
 * remains, calls retrievePois again. The new params use the next value and the same location,
 * types, language and filter. An error is shown as an error event with a retry label.
 */
package app.map.poi;

import androidx.lifecycle.MutableLiveData;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.poi.usecases.GetPoisInProximityParams;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;

public final class PoiSearchResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends PoiListData>, Unit> {
    public final boolean $animate;
    /**
     * This holds the search values; after the head is removed, the new head becomes the next
     * request's Integer value. It may be null, in which case no retry happens.
     */
    public final List $searches;
    public final GetPoisInProximityParams $this_setupAndRetrievePoisReactive;
    public final BasePoiMapPresenter viewModel;

    public PoiSearchResultHandler(BasePoiMapPresenter basePoiMapPresenter, List list, GetPoisInProximityParams getPoisInProximityParams, boolean z) {
        super(1);
        this.viewModel = basePoiMapPresenter;
        this.$searches = list;
        this.$this_setupAndRetrievePoisReactive = getPoisInProximityParams;
        this.$animate = z;
    }

    @Override
    public Unit invoke(PresentationResult<? extends PoiListData> obj) {
        PresentationResult result = (PresentationResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // The state is reset before branching, so the early return below also leaves retrieval and
        // progress cleared.
        this.viewModel.isRetrieving = false;
        this.viewModel.hideProgress();
        if (result instanceof PresentationResult.Success) {
            PresentationResult.Success success = (PresentationResult.Success) result;
            // A null poiList and an empty poiList both count as nothing found.
            boolean z2 = ((PoiListData) success.data).poiList == null || ((PoiListData) success.data).poiList.isEmpty();
            if (z2) {
                // Nothing found: drop the first search value and retry with the next one
                this.viewModel.expandedSearch = true;
                List list = this.$searches;
                if (list != null) {
                    // The list is copied so the captured $searches is never modified. The cast
                    // relies on toMutableList returning an ArrayList.
                    List mutableList = CollectionsKt.toMutableList(list);
                    ArrayList arrayList = (ArrayList) mutableList;
                    // Example: [a, b, c] becomes [b, c] and the retry uses b. With [c] alone there
                    // is no retry: expandedSearch stays true and stateLiveData is not updated.
                    if (arrayList.size() > 1) {
                        arrayList.remove(0);
                        // The retry carries the shortened list, so each empty result removes one
                        // more value until only one is left.
                        BasePoiMapPresenter.retrievePois(this.viewModel, this.$animate, new GetPoisInProximityParams(this.$this_setupAndRetrievePoisReactive.location, this.$this_setupAndRetrievePoisReactive.types, this.$this_setupAndRetrievePoisReactive.language, (Integer) arrayList.get(0), this.$this_setupAndRetrievePoisReactive.filter), mutableList);
                    }
                }
                return Unit.INSTANCE;
            }
            ((MutableLiveData) this.viewModel.stateLiveData).setValue(success.data);
        } else if (result instanceof PresentationResult.Error) {
            BasePoiMapPresenter basePoiMapPresenter = this.viewModel;
            TrackingTarget trackingTarget = TrackingTarget.APP;
            ErrorType errorType = ErrorType.POIS_IN_PROXIMITY_ERROR;
            String message = ((PresentationResult.Error) result).message;
            String string = basePoiMapPresenter.context.getString(R.string.retry);
            // The failure is reported as a POIS_IN_PROXIMITY_ERROR for APP tracking, with the
            // error's message and the localized retry text. The remaining arguments are passed as
            // given.
            BaseViewModel.showErrorEvent$default(basePoiMapPresenter, trackingTarget, errorType, message, 1, null, string, null, null, 0, 0, null, null, 4032, null);
        }
        return Unit.INSTANCE;
    }
}
