/*
 * Dependency-injection provider that wraps the persistence store from its one provider in a new
 * StatusExtensionStore on each get(). The result is returned as Object for callers to cast.
 */
package app.domain.usecases.authentication;

import app.persistence.ProximityStore;

public final class StatusExtensionStoreFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ProximityStore> informationStorerProvider;

    public StatusExtensionStoreFactory(javax.inject.Provider<ProximityStore> informationStorerProvider) {
        this.informationStorerProvider = informationStorerProvider;
    }

    @Override
    public Object get() {
        ProximityStore informationStorer = this.informationStorerProvider.get();

        return new StatusExtensionStore(informationStorer);
    }
}
