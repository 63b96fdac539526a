/*
 * Callback for the bottled gas products request. It hides the view model's progress before
 * branching on the Result, then either publishes the mapped product list or clears the list and
 * raises an error event. It reads BottledGasViewModel2's productsLiveData, bottledGasProductMapper
 * and context fields directly, so these must be set before the request completes.
 */
package app.melvolin.ui;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Result;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProductResponse;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProductResponseData;
import com.welnevo.welnevo.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottledGasProductsResultHandler extends Lambda<Unit> implements Function1<Result<? extends BottledGasProductResponse>, Unit> {
    public final BottledGasViewModel2 viewModel;

    @Override
    public Unit invoke(Result<? extends BottledGasProductResponse> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // Runs ahead of the branch, so the progress indicator goes away for success, error and any
        // other Result subtype alike.
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            BottledGasProductResponseData data = ((BottledGasProductResponse) ((Result.Success) result).data).getData();
            // A success whose data block or product list is null posts nothing, so
            // productsLiveData keeps its previous value.
            if (data != null) {
                List<BottledGasProduct> productList = data.getProductList();
                if (productList != null) {
                    // The mapper's output is copied into a new mutable list and published with
                    // postValue, which may be called from a background thread.
                    this.viewModel.productsLiveData.postValue(kotlin.collections.CollectionsKt.toMutableList(this.viewModel.bottledGasProductMapper.map(productList)));
                }
            }
        } else if (result instanceof Result.Error) {
            // The list is set to null before the error event, so observers see no products after a
            // failed load.
            this.viewModel.productsLiveData.postValue(null);
            String string = this.viewModel.context.getString(R.string.error_retrieving_bottled_gas_products);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ing_bottled_gas_products)");
            BaseViewModel.showErrorEvent$default(this.viewModel, TrackingTarget.APP, ErrorType.REQUEST_FUEL_PRODUCTS_ERROR, string, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }

    public BottledGasProductsResultHandler(BottledGasViewModel2 bottledGasViewModel) {
        super(1);
        this.viewModel = bottledGasViewModel;
    }
}
