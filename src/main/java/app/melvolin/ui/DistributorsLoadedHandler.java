/*
 * Handles the distributor lookup result for the bottled gas map view model and decides what goes
 * into zipLiveData. A successful response with at least one distributor that can deliver to the
 * home posts null. A list with no such distributor, or an empty list, posts the user's postal
 * code. A failed request shows the error_retrieving_distributors message and posts nothing, and a
 * success with no data or no list is ignored.
 */
package app.melvolin.ui;

import com.welnevo.app.domain.entities.fuel_order.Distributor;
import com.welnevo.app.domain.entities.fuel_order.DistributorResponse;
import com.welnevo.app.domain.entities.fuel_order.DistributorResponseData;

import java.util.List;

import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DistributorsLoadedHandler extends Lambda<Unit> implements Function1<Result<? extends DistributorResponse>, Unit> {
    public final BottledGasMapViewModel viewModel;

    public DistributorsLoadedHandler(BottledGasMapViewModel bottledGasMapViewModel) {
        super(1);
        this.viewModel = bottledGasMapViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends DistributorResponse> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            DistributorResponseData data = ((DistributorResponse) ((Result.Success) result).data).getData();
            if (data != null) {
                List<Distributor> distributorList = data.getDistributorList();
                if (distributorList != null) {
                    // Example: distributors [A without home delivery, B with home delivery] stop
                    // the loop at B and post null; [A without home delivery] alone posts the saved
                    // postal code.
                    if (!distributorList.isEmpty()) {
                        // At least one distributor able to deliver to the customer's home
                        boolean deliversToHome = false;
                        for (Distributor distributor : distributorList) {
                            // The loop stops at the first match, since one home-delivering
                            // distributor is enough to decide the outcome.
                            if (distributor.canDeliverToHome()) {
                                deliversToHome = true;
                                break;
                            }
                        }
                        if (!deliversToHome) {
                            viewModel.zipLiveData.postValue(viewModel.userDataInfoUseCase.getPostalCode());
                            return Unit.INSTANCE;
                        }
                        viewModel.zipLiveData.postValue(null);
                        return Unit.INSTANCE;
                    }
                    viewModel.zipLiveData.postValue(viewModel.userDataInfoUseCase.getPostalCode());
                }
            }
        } else if (result instanceof Result.Error) {
            // The message comes from the resources of the view model's context, so it follows the
            // device locale.
            String string = viewModel.context.getString(com.welnevo.welnevo.R.string.error_retrieving_distributors);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_retrieving_distributors)");
            BaseViewModel.showErrorMessage$default(viewModel, string, 0, null, null, null, null, 0, 0, null, null, 1022, null);
        }
        return Unit.INSTANCE;
    }
}
