/*
 * Supplies a new GetBottledGasDistributorsFromZipUseCase on each get(). It combines a geocoding
 * use case, a proximity-search use case, a SessionHelper and a master-data text source. Each comes
 * from its own provider and is fetched again on every call.
 */
package app.distributor.params.v2;

import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;
import javax.inject.Provider;

public final class SellingPointsFactory implements Provider {
    public final Provider<FindCoordinatesFromAdministrativeAreaUseCase> zipProvider;
    public final Provider<GetPoisInProximityUseCase> settingsProvider;
    public final Provider<SessionHelper> localeProvider;
    public final Provider<MasterDataTextSource> repositoryProvider;

    public
    SellingPointsFactory(Provider<FindCoordinatesFromAdministrativeAreaUseCase> zipProvider, Provider<GetPoisInProximityUseCase> settingsProvider, Provider<SessionHelper> localeProvider, Provider<MasterDataTextSource> repositoryProvider) {
        this.zipProvider = zipProvider;
        this.settingsProvider = settingsProvider;
        this.localeProvider = localeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Providers are read in field order and passed straight to the constructor. Any scoping or
        // sharing of these dependencies is decided by the providers, not here.
        return new GetBottledGasDistributorsFromZipUseCase(this.zipProvider.get(), this.settingsProvider.get(), this.localeProvider.get(), this.repositoryProvider.get());
    }

}
