/*
 * Builds the bill-type filter from the businesses load result. On success it puts a leading
 * all-bills entry in front of the mapped businesses and posts that list. It then re-selects each
 * entry whose id matches the bill type stored in the local data source. On error it posts null and
 * shows a no-data error. The progress indicator is hidden first in both cases.
 */
package app.bills;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.bills.model.UiBillType;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;
import app.util.ListUtils;

import com.welnevo.app.domain.entities.bills.Business;
import com.welnevo.app.domain.entities.bills.BusinessesResponse;
import com.welnevo.welnevo.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BusinessesHandler extends Lambda<Unit> implements Function1<Result<? extends BusinessesResponse>, Unit> {
    public final BillsViewModel viewModel;

    @Override
    public Unit invoke(Result<? extends BusinessesResponse> result) {
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            List<Business> businessesList = ((BusinessesResponse) ((Result.Success) result).data).getBusinessesList();
            if (businessesList != null) {
                String allBills = viewModel.context.getString(R.string.all_bills);
                // The all-bills entry is added before the mapped businesses, so it stays at
                // position 0 in the spinner list.
                List billTypes = ListUtils.mutableListOf(new UiBillType[]{new UiBillType("", allBills)});
                billTypes.addAll(kotlin.collections.CollectionsKt.toMutableList(viewModel.billTypeListMapper.map(businessesList)));
                if (!billTypes.isEmpty()) {
                    viewModel.billTypes.postValue(billTypes);
                    // The stored id is compared, ignoring case, with every entry and each match is
                    // posted. With LiveData's postValue, only the last value posted before the
                    // main thread runs is delivered.
                    String selectedBusinessId = viewModel.getBillsUseCase.billsLocalDataSource.getBillType();
                    if (selectedBusinessId != null) {
                        for (UiBillType billType : (List<UiBillType>) billTypes) {
                            if (StringsKt.equals(billType.id, selectedBusinessId, true)) {
                                viewModel.selectedBillType.postValue(billType);
                            }
                        }
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            // Null tells BusinessesObserver to show the empty state.
            viewModel.billTypes.postValue(null);
            BaseViewModel baseViewModel = viewModel;
            BaseViewModel.showError$default(baseViewModel, TrackingTarget.APP, ErrorType.BILLS_TYPES_ERROR,
                    baseViewModel.context.getString(R.string.no_data_found), 0, null, null, null, null, 0, 0, null, null,
                    4088, null);
        }
        return Unit.INSTANCE;
    }

    public BusinessesHandler(BillsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
