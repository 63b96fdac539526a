package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.domain.usecases.authentication.SessionHelper;

/**
 * Builds a GetFiltersByFeatureTypeUseCase from the feature keys use case, the master data bitmap
 * source and the session helper.
 */
public final class ProfileUseCase_Factory implements v1.a.a {
    public final v1.a.a<GetPoiFeatureKeysUseCase> getPoiFeatureKeysUseCaseProvider;
    public final v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider;
    public final v1.a.a<SessionHelper> sessionHelperProvider;

    public ProfileUseCase_Factory(
            v1.a.a<GetPoiFeatureKeysUseCase> getPoiFeatureKeysUseCaseProvider,
            v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider,
            v1.a.a<SessionHelper> sessionHelperProvider
    ) {
        this.getPoiFeatureKeysUseCaseProvider = getPoiFeatureKeysUseCaseProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
        this.sessionHelperProvider = sessionHelperProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the constructor; providers are asked again on each call, so this
        // factory shares nothing itself.
        return new GetFiltersByFeatureTypeUseCase(
                getPoiFeatureKeysUseCaseProvider.get(),
                masterDataBitmapSourceProvider.get(),
                sessionHelperProvider.get()
        );
    }
}
