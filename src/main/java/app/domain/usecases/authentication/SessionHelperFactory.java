package app.domain.usecases.authentication;

import app.registration2.SessionStore;

public final class SessionHelperFactory implements v1.a.a {

    public final v1.a.a<SessionStore> sessionDataSourceProvider;

    public SessionHelperFactory(v1.a.a<SessionStore> sessionDataSourceProvider) {
        this.sessionDataSourceProvider = sessionDataSourceProvider;
    }


    /**
     * Builds a new SessionHelper around the provided session store on every call.
     */
    @Override
    public Object get() {
        SessionStore sessionDataSource = this.sessionDataSourceProvider.get();

        return new SessionHelper(sessionDataSource);

    }
}
