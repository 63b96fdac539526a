/*
 * Callback run with the result of loading POIs together with favorites. It first ends the
 * presenter's retrieval by clearing its flag and hiding progress. On success it publishes the
 * PoiListData to the presenter's state LiveData; on failure it raises a retryable error event.
 */
package app.map.poi;

import androidx.lifecycle.MutableLiveData;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;

import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoritesErrorHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends PoiListData>, Unit> {
    public final BasePoiMapPresenter viewModel;

    public FavoritesErrorHandler(BasePoiMapPresenter basePoiMapPresenter) {
        super(1);
        this.viewModel = basePoiMapPresenter;
    }

    @Override
    public Unit invoke(PresentationResult<? extends PoiListData> result) {
        PresentationResult<? extends PoiListData> result2 = result;
        // These two steps run before the type check, so a result that is neither Success nor Error
        // still ends the retrieval and hides progress.
        viewModel.isRetrieving = false;
        viewModel.hideProgress();
        if (result2 instanceof PresentationResult.Success) {
            ((MutableLiveData) viewModel.stateLiveData).setValue(((PresentationResult.Success) result2).data);
        } else if (result2 instanceof PresentationResult.Error) {
            BaseViewModel baseViewModel = viewModel;
            // The message comes from the failed result and the button label is the localized retry
            // string; the trailing mask and null are Kotlin's default-argument call form for the
            // parameters left unset.
            BaseViewModel.showErrorEvent$default(baseViewModel, TrackingTarget.APP, ErrorType.POIS_IN_FAVORITES_ERROR, ((PresentationResult.Error) result2).message, 1, null, baseViewModel.context.getString(R.string.retry), null, null, 0, 0, null, null, 4032, null);
        }
        return Unit.INSTANCE;
    }
}
