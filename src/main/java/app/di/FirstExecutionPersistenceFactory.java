/*
 * Wraps the ProximityStore obtained from its provider in a new FirstExecutionPersistence on every
 * get.
 */
package app.di;

import javax.inject.Provider;
import app.firstrun.FirstExecutionPersistence;
import app.persistence.ProximityStore;
import dagger.internal.Preconditions;

public final class FirstExecutionPersistenceFactory implements Provider {
    public final PersistenceModule module;
    public final Provider<ProximityStore> persistenceProvider;

    public FirstExecutionPersistenceFactory(
        final PersistenceModule module,
        final Provider<ProximityStore> persistenceProvider
    ) {
        this.module = module;
        this.persistenceProvider = persistenceProvider;
    }

    @Override
    public Object get() {
        // The ProximityStore is fetched before the module check, so a null PersistenceModule still
        // lets the provider's get run before NullPointerException is thrown. A new wrapper is
        // built on each call even if the provider returns the same store.
        ProximityStore persistence = persistenceProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        FirstExecutionPersistence persistence2 = new FirstExecutionPersistence(persistence);
        Preconditions.checkNotNull(persistence2, "Cannot return null from a non-@Nullable @Provides method");
        return persistence2;
    }
}
