/*
 * Dependency-injection provider that, on every get call, pulls a master-data text source, a logger
 * and the application object from their injected providers and passes them to a newly constructed
 * registration use case. Nothing is cached here, so sharing across calls depends entirely on how
 * the three injected providers are scoped.
 */
package app.poi.usecases;

import com.welnevo.app.WelnevoApplication;

import app.chat.master.MasterDataTextSource;
import app.logging.Logger2;

public final class ApplicationDependencyFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MasterDataTextSource> masterDataTextSourceProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<WelnevoApplication> applicationProvider;

    public ApplicationDependencyFactory(javax.inject.Provider<MasterDataTextSource> masterDataTextSourceProvider, javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<WelnevoApplication> applicationProvider) {
        this.masterDataTextSourceProvider = masterDataTextSourceProvider;
        this.loggerProvider = loggerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        MasterDataTextSource masterDataTextSource = this.masterDataTextSourceProvider.get();
        Logger2 logger2 = this.loggerProvider.get();
        WelnevoApplication welnevoApplication = this.applicationProvider.get();
        return new RegisterOnQuaviTroUseCase(masterDataTextSource, logger2, welnevoApplication);
    }
}
