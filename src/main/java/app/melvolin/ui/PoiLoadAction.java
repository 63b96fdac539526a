/*
 * Handles the POI list for the bottled gas map view model by first marking POIs as loaded and
 * hiding progress. A non-empty list is then mapped, stored and handed to the bitmap use case. An
 * empty, null or failed result instead publishes an empty list and refreshes state.
 */
package app.melvolin.ui;

import app.livedata.event.Result;

import com.welnevo.app.domain.entities.Poi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiLoadAction extends Lambda<Unit> implements Function1<Result<? extends List<? extends Poi>>, Unit> {
    public final DistributorsResultHandler parent;

    public PoiLoadAction(DistributorsResultHandler distributorsResultHandler) {
        super(1);
        this.parent = distributorsResultHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends List<? extends Poi>> result) {
        Intrinsics.checkNotNullParameter(result, "result2");
        BottledGasMapViewModel viewModel = this.parent.$owner.$owner.$owner;
        // poisLoaded and hideProgress run before the result is checked, so they apply to success
        // and failure alike.
        viewModel.poisLoaded = true;
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            List list = (List) ((Result.Success) result).data;
            if (list != null && !list.isEmpty()) {
                List mutableList = kotlin.collections.CollectionsKt.toMutableList(viewModel.poiListMapper.map(list));
                // Mapped POIs are appended to distributorsList at once, so the list grows on every
                // call. distributorsLiveData receives the sorted list only after bitmaps are set.
                viewModel.distributorsList.addAll(mutableList);
                // refreshState is not called on this path; PoiListSubmitAction calls it after the
                // bitmaps are set.
                viewModel.setPoiBitmapsUseCase.execute(mutableList, new PoiListSubmitAction(mutableList, this));
            } else {
                viewModel.distributorsLiveData.postValue(kotlin.collections.CollectionsKt.emptyList());
                viewModel.refreshState();
            }
        } else if (result instanceof Result.Error) {
            viewModel.distributorsLiveData.postValue(kotlin.collections.CollectionsKt.emptyList());
            viewModel.refreshState();
        }
        return Unit.INSTANCE;
    }
}
