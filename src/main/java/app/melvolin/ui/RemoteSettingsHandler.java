/*
 * Handles the remote settings for the bottled gas request screen. It hides the progress for any
 * result. Only when the promotion flag reads exactly "true" does it ask for the promotion bitmap
 * and text, which BitmapLoadAction and PromoTextHandler receive.
 */
package app.melvolin.ui;

import app.chat.master.LoadBitmapParams;
import app.chat.master.LoadValueParams;
import app.livedata.event.Result;
import com.welnevo.app.domain.entities.remote_settings.RemoteSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class RemoteSettingsHandler extends Lambda<Unit> implements Function1<Result<? extends RemoteSettings>, Unit> {
    public final BottledGasRequestViewModel $owner;

    public RemoteSettingsHandler(BottledGasRequestViewModel bottledGasRequestViewModel) {
        super(1);
        this.$owner = bottledGasRequestViewModel;
    }

    @Override
    public Unit invoke(Result<? extends RemoteSettings> obj) {
        Result result = (Result) obj;
        this.$owner.hideProgress();
        if (result instanceof Result.Success) {
            // Intrinsics.areEqual is null-safe, so a missing flag, or any other text such as
            // "TRUE", means no promotion is loaded.
            if (Intrinsics.areEqual("true", ((RemoteSettings) ((Result.Success) result).data).getCnfFlagPromoEnvasado())) {
                this.$owner.loadBitmapUseCase.execute(new LoadBitmapParams("img_envasado_paso2", Locale.getDefault().getLanguage()), new BitmapLoadAction(this));
                this.$owner.loadValueUseCase.execute(new LoadValueParams("txt_envasado_paso2", Locale.getDefault().getLanguage()), new PromoTextHandler(this));
            }
        }
        return Unit.INSTANCE;
    }
}
