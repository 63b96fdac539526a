/*
 * Runs after a master data value has been loaded. On success it turns that value into an integer,
 * shows progress on the bulk propane view model, and starts the heating fuel distributor use case
 * with the captured email, address id, product code, items and comment plus that integer. A failed
 * load does nothing, so no progress is shown and no request is sent.
 */
package app.melvolin.ui;

import app.distributor.params.v2.HeatingFuelDistributorsFromProvinceParams;
import app.livedata.event.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FuelOrderSubmitAction extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final BulkPropaneViewModel2 viewModel;
    public final String email;
    public final String addressId;
    public final String productCode;
    public final List items;
    public final String comment;

    public FuelOrderSubmitAction(BulkPropaneViewModel2 viewModel, String email, String addressId, String productCode, List items, String comment) {
        super(1);
        this.viewModel = viewModel;
        this.email = email;
        this.addressId = addressId;
        this.productCode = productCode;
        this.items = items;
        this.comment = comment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends String> result) {
        Intrinsics.checkNotNullParameter(result, "masterDataResult");
        if (result instanceof Result.Success) {
            // Falls back to the default when the master data value is not a number
            int masterDataValue = 150000;
            try {
                // Any failure here, whether a null, non-numeric or non-String value, is swallowed
                // and keeps 150000; the string "2500" would give 2500.
                masterDataValue = Integer.parseInt((String) ((Result.Success) result).data);
            } catch (Throwable e) {
            }
            // Progress is shown before the request starts. The result handler is given this
            // action, and with it every captured field.
            viewModel.showProgress();
            viewModel.getHeatingFuelDistributorsFromProvinceUseCase.execute(new HeatingFuelDistributorsFromProvinceParams(this.email, this.addressId, this.productCode, this.items, this.comment, masterDataValue), new HeatingFuelDistributorsResultHandler(this));
        }
        return Unit.INSTANCE;
    }
}
