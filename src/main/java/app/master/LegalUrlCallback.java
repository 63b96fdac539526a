/*
 * Receives the chat info URL that MasterViewModel.attachContext loads from master data and gives
 * it to the QuaviTro SDK as its legal information URL. The class holds no state, so one shared
 * INSTANCE serves every call.
 */
package app.master;

import com.quavitro.conversation.sdk.QuaviTroManager;

import java.net.URL;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LegalUrlCallback extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public static final LegalUrlCallback INSTANCE = new LegalUrlCallback();

    public LegalUrlCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        try {
            Result<? extends String> result2 = result;
            if (result2 instanceof Result.Success) {
                String str = (String) ((Result.Success) result2).data;
                // A string that is not a valid URL makes new URL throw MalformedURLException,
                // which leaves invoke through the catch below; non-success results are skipped.
                QuaviTroManager.INSTANCE.setLegalInformationUrl(new URL(str));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets a checked exception such as MalformedURLException leave invoke() unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
