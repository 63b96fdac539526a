/*
 * Supplies a new HeatingFuelDistributorsFromProvinceUseCase on each get(). It feeds the use case a
 * geocoding use case, a proximity-search use case and a master-data text source, each taken from
 * its own provider.
 */
package app.distributor.params.v2;

import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.chat.master.MasterDataTextSource;
import javax.inject.Provider;

public final class DistributorsFactory2 implements Provider {
    public final Provider<FindCoordinatesFromAdministrativeAreaUseCase> clientProvider;
    public final Provider<GetPoisInProximityUseCase> settingsProvider;
    public final Provider<MasterDataTextSource> repositoryProvider;

    public 
    DistributorsFactory2(Provider<FindCoordinatesFromAdministrativeAreaUseCase> clientProvider, Provider<GetPoisInProximityUseCase> settingsProvider, Provider<MasterDataTextSource> repositoryProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // All three providers are read on every call, in constructor-argument order, so this
        // factory keeps no instance between calls.
        return new HeatingFuelDistributorsFromProvinceUseCase(this.clientProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get());
    }

}
