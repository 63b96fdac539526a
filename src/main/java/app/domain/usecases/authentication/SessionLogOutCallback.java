package app.domain.usecases.authentication;

import x1.h;
import x1.n.b.a;
import x1.n.b.l;
import x1.n.c.i;

public final class SessionLogOutCallback extends i implements a<h> {
    public final SessionLogOutUseCase handler;
    public final l callback;

    public SessionLogOutCallback(SessionLogOutUseCase sessionLogOutUseCase, l lVar) {
        super(0);
        this.handler = sessionLogOutUseCase;
        this.callback = lVar;
    }

    @Override
    public Object a() {
        // Order matters: consent is switched off first, then session data is cleared. Only after
        // logout returns is the status-extension flag reset.
        this.handler.eventTracking.onConsentChanged(false);
        // The caller's callback is handed on to logout and is not invoked here.
        this.handler.previousSessionInfoCleaner.logout(this.callback);
        this.handler.userLoggedStatusChecked.setStatusExtension(false);
        return h.a;
    }

}
