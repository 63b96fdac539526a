package app.domain.usecases.authentication;

import app.persistence.ProximityStore;

public final class StatusExtensionStoreFactory implements v1.a.a {

    public final v1.a.a<ProximityStore> informationStorerProvider;

    public StatusExtensionStoreFactory(v1.a.a<ProximityStore> informationStorerProvider) {
        this.informationStorerProvider = informationStorerProvider;
    }

    /**
     * Builds a new StatusExtensionStore for each call, around whichever ProximityStore the
     * provider returns.
     */
    @Override
    public Object get() {
        ProximityStore informationStorer = this.informationStorerProvider.get();

        return new StatusExtensionStore(informationStorer);
    }
}
