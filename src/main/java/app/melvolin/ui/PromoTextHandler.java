/*
 * Posts the promotion text that RemoteSettingsHandler requested to the request screen's title. On
 * Error the title keeps its value.
 */
package app.melvolin.ui;

import androidx.lifecycle.MutableLiveData;
import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromoTextHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final RemoteSettingsHandler $owner;

    public PromoTextHandler(RemoteSettingsHandler remoteSettingsHandler) {
        super(1);
        this.$owner = remoteSettingsHandler;
    }

    @Override
    public Unit invoke(Result<? extends String> obj) {
        Result result = (Result) obj;
        // postValue lets this run off the main thread, and observers get the text later.
        if (result instanceof Result.Success) {
            ((MutableLiveData) this.$owner.$owner.title).postValue(((Result.Success) result).data);
        }
        return Unit.INSTANCE;
    }
}
