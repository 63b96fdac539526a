package app.poi.usecases;

import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;

/**
 * Builds a GetFiltersCategoriesUseCase from the session helper and the master data bitmap and text
 * sources on every get call.
 */
public final class ScreenUseCase_Factory implements v1.a.a {
    public final v1.a.a<SessionHelper> sessionHelperProvider;
    public final v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider;
    public final v1.a.a<MasterDataTextSource> masterDataTextSourceProvider;

    public ScreenUseCase_Factory(
            v1.a.a<SessionHelper> sessionHelperProvider,
            v1.a.a<MasterDataBitmapSource> masterDataBitmapSourceProvider,
            v1.a.a<MasterDataTextSource> masterDataTextSourceProvider
    ) {
        this.sessionHelperProvider = sessionHelperProvider;
        this.masterDataBitmapSourceProvider = masterDataBitmapSourceProvider;
        this.masterDataTextSourceProvider = masterDataTextSourceProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the constructor: session helper, then bitmap source, then text
        // source.
        return new GetFiltersCategoriesUseCase(
                sessionHelperProvider.get(),
                masterDataBitmapSourceProvider.get(),
                masterDataTextSourceProvider.get()
        );
    }
}
