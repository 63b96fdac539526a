/*
 * Dependency-injection provider that builds a new SessionHelper around the session store from its
 * one provider on each get(). The result is returned as Object for callers to cast.
 */
package app.domain.usecases.authentication;

import app.registration2.SessionStore;

public final class SessionHelperFactory implements javax.inject.Provider {

    public final javax.inject.Provider<SessionStore> sessionDataSourceProvider;

    public SessionHelperFactory(javax.inject.Provider<SessionStore> sessionDataSourceProvider) {
        this.sessionDataSourceProvider = sessionDataSourceProvider;
    }


    @Override
    public Object get() {
        SessionStore sessionDataSource = this.sessionDataSourceProvider.get();

        return new SessionHelper(sessionDataSource);

    }
}
