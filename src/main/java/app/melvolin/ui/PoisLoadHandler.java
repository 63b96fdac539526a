/*
 * First step of the map screen's load chain, run on a master-data value. It builds the
 * distributors request with the user, token, session and device ids given at construction. It then
 * shows progress, resets both load flags and sends the request, with DistributorsLoadHandler
 * taking the answer.
 */
package app.melvolin.ui;

import app.distributor.params.v2.BottledGasDistributorsFromZipParams;
import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PoisLoadHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final BottledGasMapViewModel $owner;
    public final String $token;
    public final String $deviceId;
    public final String $sessionId;
    public final String $userId;

    /**
     * The four strings are stored in this order: user id, token, session id, device id.
     */
    public PoisLoadHandler(BottledGasMapViewModel bottledGasMapViewModel, String str, String str2, String str3, String str4) {
        super(1);
        this.$owner = bottledGasMapViewModel;
        this.$userId = str;
        this.$token = str2;
        this.$sessionId = str3;
        this.$deviceId = str4;
    }

    @Override
    public Unit invoke(Result<? extends String> obj) {
        Result result = (Result) obj;
        // On Error nothing is requested, and both flags keep their last values.
        if (result instanceof Result.Success) {
            int i;
            try {
                // A value that is not a number falls back to 150000. "25000" gives 25000, while
                // null or "x" gives 150000.
                i = Integer.parseInt((String) ((Result.Success) result).data);
            } catch (Throwable th) {
                i = 150000;
            }
            BottledGasDistributorsFromZipParams bottledGasDistributorsFromZipParams = new BottledGasDistributorsFromZipParams(this.$userId, this.$token, this.$sessionId, this.$deviceId, i);
            this.$owner.showProgress();
            BottledGasMapViewModel bottledGasMapViewModel = this.$owner;
            bottledGasMapViewModel.distributorsLoaded = false;
            bottledGasMapViewModel.poisLoaded = false;
            bottledGasMapViewModel.distributorsFromZipUseCase.execute(bottledGasDistributorsFromZipParams, new DistributorsLoadHandler(this));
        }
        return Unit.INSTANCE;
    }
}
