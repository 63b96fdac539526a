/*
 * Supplies a new GetBottledGasSellingPointsFromZipUseCase on each get(). It is built from a
 * geocoding use case and a proximity-search use case, both taken from their providers at call
 * time.
 */
package app.distributor.params.v2;

import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import javax.inject.Provider;

public final class ProvinceRequestFactory implements Provider {
    public final Provider<FindCoordinatesFromAdministrativeAreaUseCase> clientProvider;
    public final Provider<GetPoisInProximityUseCase> settingsProvider;

    public 
    ProvinceRequestFactory(Provider<FindCoordinatesFromAdministrativeAreaUseCase> clientProvider, Provider<GetPoisInProximityUseCase> settingsProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on every call, so the factory holds no use case between calls.
        return new GetBottledGasSellingPointsFromZipUseCase(this.clientProvider.get(), this.settingsProvider.get());
    }
}
