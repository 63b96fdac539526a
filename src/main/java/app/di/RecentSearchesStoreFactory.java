/*
 * Wraps the ProximityStore from its provider in a new RecentSearchesStore on every get, throwing
 * NullPointerException if the PersistenceModule is null.
 */
package app.di;

import javax.inject.Provider;
import app.persistence.ProximityStore;
import app.search.recent.RecentSearchesStore;
import dagger.internal.Preconditions;

public final class RecentSearchesStoreFactory implements Provider {
    public final PersistenceModule module;
    public final Provider<ProximityStore> persistenceProvider;

    public RecentSearchesStoreFactory(
        final PersistenceModule module,
        final Provider<ProximityStore> persistenceProvider
    ) {
        this.module = module;
        this.persistenceProvider = persistenceProvider;
    }

    @Override
    public Object get() {
        // The store lookup comes before the module check, so it runs even when get fails. The same
        // ProximityStore type also backs the first-execution and recent-directions factories in
        // this package.
        ProximityStore persistence = persistenceProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        RecentSearchesStore store = new RecentSearchesStore(persistence);
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
