/*
 * Builds a SessionStore backed by two stores: the key-value ProximityStore from its provider, and
 * a typed FileStatePersistence of RequestCodeState. The second is created on each call with the
 * logger, the application, "requestcode-data" and "requestcode.json". The result is a
 * SessionStoreImpl returned under the SessionStore interface. A null PersistenceModule makes get
 * throw NullPointerException.
 */
package app.di;

import com.welnevo.app.WelnevoApplication;
import javax.inject.Provider;
import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.persistence.ProximityStore;
import app.registration2.RequestCodeState;
import app.registration2.SessionStore;
import app.registration2.SessionStoreImpl;
import dagger.internal.Preconditions;

public final class RequestCodeFactory implements Provider {
    public final PersistenceModule module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<ProximityStore> keyValuePersistenceProvider;
    public final Provider<WelnevoApplication> applicationProvider;

    public RequestCodeFactory(
        final PersistenceModule module,
        final Provider<Logger2> loggerProvider,
        final Provider<ProximityStore> keyValuePersistenceProvider,
        final Provider<WelnevoApplication> applicationProvider
    ) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.keyValuePersistenceProvider = keyValuePersistenceProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // All three providers are resolved before the module check, so their lookups happen even
        // if get then throws.
        Logger2 logging = loggerProvider.get();
        ProximityStore keyValuePersistence = keyValuePersistenceProvider.get();
        WelnevoApplication application = applicationProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        FileStatePersistence<RequestCodeState> requestCodePersistence =
            new FileStatePersistence<>(logging, application, "requestcode-data", "requestcode.json");
        // The key-value store goes first and the file persistence second. Each call creates a new
        // file persistence and a new store, while the key-value store is whatever its provider
        // returns.
        SessionStore store = new SessionStoreImpl(keyValuePersistence, requestCodePersistence);
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
