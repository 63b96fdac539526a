package app.domain.usecases.authentication;

import app.http.HttpClient;
import app.registration2.SessionStore;
import app.resolve.ValueResolver;

/**
 * Each get() builds a new ResponseFieldsHolder from an HTTP client, a value resolver and a session
 * store.
 */
public final class SessionRepositoryFactoryHelper implements v1.a.a {

    public final v1.a.a<HttpClient> firstProvider;
    public final v1.a.a<ValueResolver> secondProvider;
    public final v1.a.a<SessionStore> thirdProvider;

    public SessionRepositoryFactoryHelper(v1.a.a<HttpClient> firstProvider, v1.a.a<ValueResolver> secondProvider, v1.a.a<SessionStore> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        HttpClient client = this.firstProvider.get();
        ValueResolver valueResolver = this.secondProvider.get();
        SessionStore sessionStore = this.thirdProvider.get();

        // The argument order must match the ResponseFieldsHolder constructor: client, resolver,
        // store.
        return new ResponseFieldsHolder(client, valueResolver, sessionStore);
    }
}
