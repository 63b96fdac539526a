/*
 * Last step of the map screen's load chain. When the master-data value loads, it parses it into
 * the number for the selling points request and sends that request with the ids kept by
 * PoisLoadHandler. If the distributors load failed, it then shows the error message that
 * DistributorsLoadHandler prepared.
 */
package app.melvolin.ui;

import app.distributor.params.v2.BottledGasSellingPointsFromZipParams;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DistributorsResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final DistributorsLoadHandler $owner;
    public final Ref.BooleanRef $successFlag;
    public final Ref.ObjectRef $errorMessage;

    public DistributorsResultHandler(DistributorsLoadHandler distributorsLoadHandler, Ref.BooleanRef successFlag, Ref.ObjectRef errorMessage) {
        super(1);
        this.$owner = distributorsLoadHandler;
        this.$successFlag = successFlag;
        this.$errorMessage = errorMessage;
    }

    @Override
    public Unit invoke(Result<? extends String> obj) {
        Result result = (Result) obj;
        // An Error here ends the chain: no selling points request is made, and any prepared error
        // message is not shown.
        if (result instanceof Result.Success) {
            // Default for a value that is not a number. "30000" gives 30000, while "abc" or null
            // keeps 150000.
            int i = 150000;
            try {
                i = Integer.parseInt((String) ((Result.Success) result).data);
            } catch (Throwable th) {
                // keeps the default when the value is not a number
            }
            PoisLoadHandler poisLoadHandler = this.$owner.$owner;
            BottledGasSellingPointsFromZipParams bottledGasSellingPointsFromZipParams = new BottledGasSellingPointsFromZipParams(poisLoadHandler.$userId, poisLoadHandler.$token, poisLoadHandler.$sessionId, poisLoadHandler.$deviceId, i);
            this.$owner.$owner.$owner.poisFromZipUseCase.execute(bottledGasSellingPointsFromZipParams, new PoiLoadAction(this));
            if (!$successFlag.element) {
                BaseViewModel.showErrorMessage$default(this.$owner.$owner.$owner, (String) $errorMessage.element, 0, null, null, null, null, 0, 0, null, null, 1022, null);
            }
        }
        return Unit.INSTANCE;
    }
}
