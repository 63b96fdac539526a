/*
 * Assembles a MasterDataTextSource the same way the bitmap-source factory assembles its source.
 * The application, logger and BitmapCache come from providers on every get, the application is
 * wrapped in a new ContextFileStorage, and the name "local-master-data" is passed in. A null
 * RepositoryModule makes get throw NullPointerException.
 */
package app.di;

import com.welnevo.app.WelnevoApplication;
import javax.inject.Provider;
import app.chat.master.ContextFileStorage;
import app.chat.master.MasterDataTextSource;
import app.logging.Logger2;
import app.masterdata.cache.BitmapCache;
import dagger.internal.Preconditions;

public final class MasterDataTextSourceFactory implements Provider {
    public final RepositoryModule module;
    public final Provider<WelnevoApplication> applicationProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<BitmapCache> localDataSourceProvider;

    public MasterDataTextSourceFactory(
        final RepositoryModule module,
        final Provider<WelnevoApplication> applicationProvider,
        final Provider<Logger2> loggerProvider,
        final Provider<BitmapCache> localDataSourceProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved before the module null check, so each lookup happens even
        // when get then throws. Every call returns a new source and a new ContextFileStorage.
        WelnevoApplication application = applicationProvider.get();
        Logger2 logger = loggerProvider.get();
        BitmapCache localDataSource = localDataSourceProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        MasterDataTextSource source = new MasterDataTextSource(
            new ContextFileStorage(application), logger, "local-master-data", localDataSource);
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
