/*
 * Reads a logger and the application from their providers and requires a non-null
 * PersistenceModule, throwing NullPointerException otherwise. It then places a new
 * FileStatePersistence under a PromotionStoreImpl and returns the store as the PromotionStore
 * interface type.
 */
package app.di;

import app.logging.Logger2;
import com.welnevo.app.WelnevoApplication;
import javax.inject.Provider;
import app.persistence.FileStatePersistence;
import app.poi.state.PromotionStore;
import app.poi.state.PromotionStoreImpl;
import dagger.internal.Preconditions;

/**
 * Builds a PromotionStore over the poi-data directory and promotions.json file; each call returns
 * a new store.
 */
public final class PoiDataFactory implements Provider {
    public final PersistenceModule module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<WelnevoApplication> applicationProvider;

    public PoiDataFactory(
        final PersistenceModule module,
        final Provider<Logger2> loggerProvider,
        final Provider<WelnevoApplication> applicationProvider
    ) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Both providers are consulted before the module check, so with a null module the lookups
        // still happen before the exception.
        Logger2 logger = loggerProvider.get();
        WelnevoApplication application = applicationProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        // The persistence object is not shared: two get calls create two FileStatePersistence
        // instances with the same "poi-data" and "promotions.json" arguments.
        FileStatePersistence persistence =
            new FileStatePersistence(logger, application, "poi-data", "promotions.json");
        PromotionStore store = new PromotionStoreImpl(persistence);
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
