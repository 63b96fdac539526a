/*
 * Handles the bills-list load result. It hides the progress indicator, then on success maps the
 * returned bills to UI items and posts them as a mutable list to the view model's bills LiveData.
 * On error it posts null and reports the failure under the bills-list error type.
 */
package app.bills;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.app.domain.entities.bills.Bill;
import com.welnevo.app.domain.entities.bills.BillsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillsListHandler extends Lambda<Unit> implements Function1<Result<? extends BillsResponse>, Unit> {
    public final BillsViewModel viewModel;

    @Override
    public Unit invoke(Result<? extends BillsResponse> result) {
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            List<Bill> billsList = ((BillsResponse) ((Result.Success) result).data).getBillsList();
            // A success with a null list posts nothing, so observers keep whatever value they last
            // received.
            if (billsList != null) {
                List bills = kotlin.collections.CollectionsKt.toMutableList(viewModel.billListMapper.map(billsList));
                viewModel.bills.postValue(bills);
            }
        } else if (result instanceof Result.Error) {
            // Posting null lets BillsListObserver switch the screen to its empty state, as it
            // treats null like an empty list.
            viewModel.bills.postValue(null);
            BaseViewModelFragment.handleError$default(viewModel, TrackingTarget.APP, ErrorType.BILLS_LIST_ERROR,
                    (Result.Error) result, 0, null, 24, null);
        }
        return Unit.INSTANCE;
    }

    public BillsListHandler(BillsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
