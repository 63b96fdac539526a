/*
 * Constructs a BusinessMasterDataLoader on each get from the application, a Client, a
 * ValueResolver, a BusinessMasterDataCache and a logger. Unlike the bitmap, text and downloader
 * factories, it passes no storage name and uses BusinessMasterDataCache instead of BitmapCache.
 * The application is still wrapped in a new ContextFileStorage on each call. A null
 * RepositoryModule makes get throw NullPointerException.
 */
package app.di;

import com.welnevo.app.WelnevoApplication;
import javax.inject.Provider;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.ContextFileStorage;
import app.client.Client;
import app.logging.Logger2;
import app.masterdata.cache.BusinessMasterDataCache;
import app.resolve.ValueResolver;
import dagger.internal.Preconditions;

public final class MasterDataRepositoryFactory implements Provider {
    public final RepositoryModule module;
    public final Provider<WelnevoApplication> applicationProvider;
    public final Provider<Client> restClientProvider;
    public final Provider<ValueResolver> urlResolverProvider;
    public final Provider<BusinessMasterDataCache> localDataSourceProvider;
    public final Provider<Logger2> loggerProvider;

    public MasterDataRepositoryFactory(
        final RepositoryModule module,
        final Provider<WelnevoApplication> applicationProvider,
        final Provider<Client> restClientProvider,
        final Provider<ValueResolver> urlResolverProvider,
        final Provider<BusinessMasterDataCache> localDataSourceProvider,
        final Provider<Logger2> loggerProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // All five providers are resolved in field order before the module check, so a null module
        // still causes these lookups first.
        WelnevoApplication application = applicationProvider.get();
        Client restClient = restClientProvider.get();
        ValueResolver urlResolver = urlResolverProvider.get();
        BusinessMasterDataCache localDataSource = localDataSourceProvider.get();
        Logger2 logger = loggerProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        // The storage is passed fourth, after client, resolver and cache, and the logger comes
        // last. In the other master-data factories, storage and logger come first.
        BusinessMasterDataLoader repository = new BusinessMasterDataLoader(
            restClient, urlResolver, localDataSource, new ContextFileStorage(application), logger);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
