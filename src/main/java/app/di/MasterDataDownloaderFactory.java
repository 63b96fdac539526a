/*
 * Builds a MasterDataDownloader on each get from five provided dependencies: the application, a
 * logger, a Client, a BitmapCache and a MasterDataLoader. The application is wrapped in a fresh
 * ContextFileStorage and paired with the storage name "local-master-data", which matches the
 * literal used by the bitmap-source and text-source factories. The RepositoryModule must be
 * non-null, or get throws NullPointerException.
 */
package app.di;

import com.welnevo.app.WelnevoApplication;
import javax.inject.Provider;
import app.chat.master.ContextFileStorage;
import app.chat.master.MasterDataDownloader;
import app.chat.master.MasterDataLoader;
import app.client.Client;
import app.logging.Logger2;
import app.masterdata.cache.BitmapCache;
import dagger.internal.Preconditions;

public final class MasterDataDownloaderFactory implements Provider {
    public final RepositoryModule module;
    public final Provider<WelnevoApplication> applicationProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<Client> restClientProvider;
    public final Provider<BitmapCache> localDataSourceProvider;
    public final Provider<MasterDataLoader> getMasterDataUseCaseProvider;

    public MasterDataDownloaderFactory(
        final RepositoryModule module,
        final Provider<WelnevoApplication> applicationProvider,
        final Provider<Logger2> loggerProvider,
        final Provider<Client> restClientProvider,
        final Provider<BitmapCache> localDataSourceProvider,
        final Provider<MasterDataLoader> getMasterDataUseCaseProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.restClientProvider = restClientProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.getMasterDataUseCaseProvider = getMasterDataUseCaseProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per call and before the module check, so with a null
        // module these lookups still happen before the exception.
        WelnevoApplication application = applicationProvider.get();
        Logger2 logger = loggerProvider.get();
        Client restClient = restClientProvider.get();
        BitmapCache localDataSource = localDataSourceProvider.get();
        MasterDataLoader getMasterDataUseCase = getMasterDataUseCaseProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        // The arguments go storage, logger, name, then client, cache and loader. This follows the
        // fetch order above, with the storage name inserted third.
        MasterDataDownloader downloader = new MasterDataDownloader(
            new ContextFileStorage(application), logger, "local-master-data", restClient, localDataSource,
            getMasterDataUseCase);
        Preconditions.checkNotNull(downloader, "Cannot return null from a non-@Nullable @Provides method");
        return downloader;
    }
}
