/*
 * Injection factory that, on each get(), resolves an Android Context, the MapIconCache and a
 * MasterDataBitmapSource, and builds a new GetPoiBitmapUseCase from them in that argument order.
 * The fields poiProvider and settingsProvider supply those last two dependencies, so go by their
 * declared types when wiring.
 */
package app.poi.usecases;

import android.content.Context;
import app.chat.master.MasterDataBitmapSource;
import app.poi.state.MapIconCache;
import javax.inject.Provider;

public final class PoiBitmapUseCaseProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<MapIconCache> poiProvider;
    public final Provider<MasterDataBitmapSource> settingsProvider;

    public PoiBitmapUseCaseProvider(Provider<Context> contextProvider, Provider<MapIconCache> poiProvider, Provider<MasterDataBitmapSource> settingsProvider) {
        this.contextProvider = contextProvider;
        this.poiProvider = poiProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        MapIconCache poi = this.poiProvider.get();
        MasterDataBitmapSource masterDataBitmapSource = this.settingsProvider.get();
        return new GetPoiBitmapUseCase(context, poi, masterDataBitmapSource);
    }
}
