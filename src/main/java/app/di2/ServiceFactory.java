/*
 * Supplies GetRemoteSettingsUseCase instances for dependency injection. Each call to get pulls a
 * MasterDataTextSource and then a MasterDataFetcher from the two stored providers and passes them,
 * in that order, to a new use case.
 */
package app.di2;

import app.chat.master.MasterDataFetcher;
import app.chat.master.MasterDataTextSource;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Factory for [GetRemoteSettingsUseCase].
 */
public final class ServiceFactory implements Provider {

    public final Provider<MasterDataTextSource> serviceProvider;
    public final Provider<MasterDataFetcher> clientProvider;

    public ServiceFactory(final Provider<MasterDataTextSource> service, final Provider<MasterDataFetcher> client) {
        this.serviceProvider = service;
        this.clientProvider = client;
    }

    @NotNull
    @Override
    public Object get() {
        Object object = this.serviceProvider.get();

        // The raw Provider type makes get return Object, so each value is cast here; a provider
        // that yields another type fails with ClassCastException.
        MasterDataTextSource masterDataTextSource = (MasterDataTextSource) object;
        object = this.clientProvider.get();

        return new GetRemoteSettingsUseCase(masterDataTextSource, (MasterDataFetcher) object);
    }
}
