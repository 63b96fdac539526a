/*
 * Provider that builds a GetFiltersCategoriesUseCase from a SessionHelper and the bitmap and text
 * master-data sources, asking each provider on every get() call.
 */
package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;

/**
 * Raw Provider, so get() returns Object; callers cast to GetFiltersCategoriesUseCase.
 */
public final class ScreenUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<SessionHelper> sessionHelperProvider;
    public final javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider;
    public final javax.inject.Provider<MasterDataTextSource> masterDataTextSourceProvider;

    public ScreenUseCase_Factory(
            javax.inject.Provider<SessionHelper> sessionHelperProvider,
            javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider,
            javax.inject.Provider<MasterDataTextSource> masterDataTextSourceProvider
    ) {
        this.sessionHelperProvider = sessionHelperProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
        this.masterDataTextSourceProvider = masterDataTextSourceProvider;
    }

    @Override
    public Object get() {
        // Arguments follow constructor order: session helper, bitmap source, text source; here
        // bitmap comes before text, unlike the factories that pass text first.
        return new GetFiltersCategoriesUseCase(
                sessionHelperProvider.get(),
                masterDataBitmapSourceProvider.get(),
                masterDataTextSourceProvider.get()
        );
    }
}
