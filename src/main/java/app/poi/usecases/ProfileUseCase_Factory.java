/*
 * Provider that builds a GetFiltersByFeatureTypeUseCase from a GetPoiFeatureKeysUseCase, the
 * bitmap master-data source and a SessionHelper, pulling each from its provider on every get()
 * call.
 */
package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.domain.usecases.authentication.SessionHelper;

/**
 * Raw Provider type, so callers get Object and cast to GetFiltersByFeatureTypeUseCase.
 */
public final class ProfileUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<GetPoiFeatureKeysUseCase> getPoiFeatureKeysUseCaseProvider;
    public final javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider;
    public final javax.inject.Provider<SessionHelper> sessionHelperProvider;

    public ProfileUseCase_Factory(
            javax.inject.Provider<GetPoiFeatureKeysUseCase> getPoiFeatureKeysUseCaseProvider,
            javax.inject.Provider<MasterDataBitmapSource> masterDataBitmapSourceProvider,
            javax.inject.Provider<SessionHelper> sessionHelperProvider
    ) {
        this.getPoiFeatureKeysUseCaseProvider = getPoiFeatureKeysUseCaseProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
        this.sessionHelperProvider = sessionHelperProvider;
    }

    @Override
    public Object get() {
        // Arguments go in constructor order: feature keys use case, bitmap source, session helper.
        return new GetFiltersByFeatureTypeUseCase(
                getPoiFeatureKeysUseCaseProvider.get(),
                masterDataBitmapSourceProvider.get(),
                sessionHelperProvider.get()
        );
    }
}
