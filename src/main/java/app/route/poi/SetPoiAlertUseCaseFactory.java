/*
 * Builds a SetPoiAlertUseCase on each get call. It takes a GetPoisInRouteUseCase, a
 * GetGoogleRouteUseCase and a GeoFenceLauncher from three providers, in that order, and passes
 * them to the new use case, whose constructor rejects null for any of them.
 */
package app.route.poi;

import app.geofencing.GeoFenceLauncher;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Factory for [SetPoiAlertUseCase].
 */
public final class SetPoiAlertUseCaseFactory implements Provider {

    public final Provider<GetPoisInRouteUseCase> getPoisInRouteUseCaseProvider;
    public final Provider<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider;
    public final Provider<GeoFenceLauncher> geoFenceClientProvider;

    /**
     * The providers are only stored here; none is called until get runs.
     */
    public SetPoiAlertUseCaseFactory(final Provider<GetPoisInRouteUseCase>getPoisInRouteUseCaseProvider,
                                     final Provider<GetGoogleRouteUseCase> getGoogleRouteUseCaseProvider,
                                     final Provider<GeoFenceLauncher> geoFenceClientProvider)
    {
        this.getPoisInRouteUseCaseProvider = getPoisInRouteUseCaseProvider;
        this.getGoogleRouteUseCaseProvider = getGoogleRouteUseCaseProvider;
        this.geoFenceClientProvider = geoFenceClientProvider;
    }

    @NotNull
    @Override
    public Object get() {
        Object object = getPoisInRouteUseCaseProvider.get();
        GetPoisInRouteUseCase getPoisInRouteUseCase = (GetPoisInRouteUseCase) object;

        object = getGoogleRouteUseCaseProvider.get();
        GetGoogleRouteUseCase getGoogleRouteUseCase = (GetGoogleRouteUseCase) object;

        object = geoFenceClientProvider.get();
        // The launcher is cast inline; a null from any provider makes the SetPoiAlertUseCase
        // constructor throw.
        return new SetPoiAlertUseCase(getPoisInRouteUseCase, getGoogleRouteUseCase, (GeoFenceLauncher) object);
    }
}
