/*
 * Builds a WebviewStateManager over a new FileStatePersistence on each get, passing the logger and
 * application from their providers together with "webview-data" and "url.json". A null
 * PersistenceModule makes get throw NullPointerException. No persistence or manager object created
 * here is shared between calls.
 */
package app.di;

import com.welnevo.app.WelnevoApplication;
import javax.inject.Provider;
import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.webview.state.WebviewStateManager;
import dagger.internal.Preconditions;

public final class WebviewDataFactory implements Provider {
    public final PersistenceModule module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<WelnevoApplication> applicationProvider;

    public WebviewDataFactory(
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
        // The logger and application are fetched before the module check, so both lookups run even
        // when get then throws.
        Logger2 logger = loggerProvider.get();
        WelnevoApplication application = applicationProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        FileStatePersistence persistence =
            new FileStatePersistence(logger, application, "webview-data", "url.json");
        WebviewStateManager manager = new WebviewStateManager(persistence);
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
