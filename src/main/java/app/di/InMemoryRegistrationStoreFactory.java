/*
 * Provides InMemoryRegistrationStore objects. get throws NullPointerException when the
 * PersistenceModule is null; otherwise it constructs a distinct store on every call and takes no
 * dependencies from other providers.
 */
package app.di;

import javax.inject.Provider;
import app.registration2.InMemoryRegistrationStore;
import dagger.internal.Preconditions;

public final class InMemoryRegistrationStoreFactory implements Provider {
    public final PersistenceModule module;

    public InMemoryRegistrationStoreFactory(final PersistenceModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        InMemoryRegistrationStore store = new InMemoryRegistrationStore();
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
