/*
 * Produces a RecentDirectionsLocalDataSource over the ProximityStore supplied by its provider,
 * building a new source on every get.
 */
package app.di;

import javax.inject.Provider;
import app.directions.RecentDirectionsLocalDataSource;
import app.persistence.ProximityStore;
import dagger.internal.Preconditions;

public final class PersistenceHelperFactory implements Provider {
    public final PersistenceModule module;
    public final Provider<ProximityStore> persistenceProvider;

    public PersistenceHelperFactory(
        final PersistenceModule module,
        final Provider<ProximityStore> persistenceProvider
    ) {
        this.module = module;
        this.persistenceProvider = persistenceProvider;
    }

    @Override
    public Object get() {
        // The store is fetched before the PersistenceModule null check, so the provider runs even
        // when get then throws NullPointerException. Repeated calls wrap whatever store the
        // provider returns in separate source objects.
        ProximityStore persistence = persistenceProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        RecentDirectionsLocalDataSource source = new RecentDirectionsLocalDataSource(persistence);
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
