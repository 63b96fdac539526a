package app.domain.usecases.authentication;

import app.http.HttpClient;
import app.registration2.SessionStore;
import app.resolve.ValueResolver;

/**
 * Each get() builds a new UserProfileUseCase from an HTTP client, a value resolver and a session
 * store.
 */
public final class SessionRepositoryFactoryHelper implements javax.inject.Provider {

    public final javax.inject.Provider<HttpClient> firstProvider;
    public final javax.inject.Provider<ValueResolver> secondProvider;
    public final javax.inject.Provider<SessionStore> thirdProvider;

    public SessionRepositoryFactoryHelper(javax.inject.Provider<HttpClient> firstProvider, javax.inject.Provider<ValueResolver> secondProvider, javax.inject.Provider<SessionStore> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        HttpClient client = this.firstProvider.get();
        ValueResolver valueResolver = this.secondProvider.get();
        SessionStore sessionStore = this.thirdProvider.get();

        // The argument order must match the UserProfileUseCase constructor: client, resolver,
        // store.
        return new UserProfileUseCase(client, valueResolver, sessionStore);
    }
}
