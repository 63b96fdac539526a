/*
 * Builds a CachedPromotionsStore over a new FileStatePersistence on each get, using the logger and
 * application from their providers with "promo-data" and "promos.json". Unlike the poi-data
 * factory, it returns the concrete store class with no interface in between. A null
 * PersistenceModule makes get throw NullPointerException.
 */
package app.di;

import com.welnevo.app.WelnevoApplication;
import javax.inject.Provider;
import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.poi.state.CachedPromotionsStore;
import dagger.internal.Preconditions;

public final class PromoDataFactory implements Provider {
    public final PersistenceModule module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<WelnevoApplication> applicationProvider;

    public PromoDataFactory(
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
        // The logger and application are fetched before the module check, so those lookups happen
        // even when get then throws.
        Logger2 logger = loggerProvider.get();
        WelnevoApplication application = applicationProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        FileStatePersistence persistence =
            new FileStatePersistence(logger, application, "promo-data", "promos.json");
        CachedPromotionsStore store = new CachedPromotionsStore(persistence);
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
