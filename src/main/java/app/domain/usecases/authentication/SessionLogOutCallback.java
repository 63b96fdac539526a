/*
 * No-argument function object that performs a logout through a SessionLogOutUseCase's fields,
 * handing the stored callback to its session clearer.
 */
package app.domain.usecases.authentication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionLogOutCallback extends Lambda<Unit> implements Function0<Unit> {
    public final SessionLogOutUseCase handler;
    public final Function1 callback;

    public SessionLogOutCallback(SessionLogOutUseCase sessionLogOutUseCase, Function1 lVar) {
        super(0);
        this.handler = sessionLogOutUseCase;
        this.callback = lVar;
    }

    @Override
    public Unit invoke() {
        // Order matters: analytics consent is switched off first, then the clearer runs with the
        // callback, and last the status extension flag is reset to false.
        this.handler.eventTracking.onConsentChanged(false);
        this.handler.previousSessionInfoCleaner.logout(this.callback);
        this.handler.userLoggedStatusChecked.setStatusExtension(false);
        return Unit.INSTANCE;
    }

}
