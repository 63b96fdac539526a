/*
 * Supplies a new BulkPropaneDistributorsFromProvinceUseCase on each get(). It combines a geocoding
 * use case, a proximity-search use case, the OrderState, a SessionHelper and a master-data text
 * source. Each of the five comes from its own provider, read fresh on every call.
 */
package app.distributor.params.v2;

import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.order.state.OrderState;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;
import javax.inject.Provider;

public final class HeatingFuelFactory implements Provider {
    public final Provider<FindCoordinatesFromAdministrativeAreaUseCase> clientProvider;
    public final Provider<GetPoisInProximityUseCase> settingsProvider;
    public final Provider<OrderState> sessionProvider;
    public final Provider<SessionHelper> localeProvider;
    public final Provider<MasterDataTextSource> repositoryProvider;

    public 
    HeatingFuelFactory(Provider<FindCoordinatesFromAdministrativeAreaUseCase> clientProvider, Provider<GetPoisInProximityUseCase> settingsProvider, Provider<OrderState> sessionProvider, Provider<SessionHelper> localeProvider, Provider<MasterDataTextSource> repositoryProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.localeProvider = localeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in the order the fields are declared. This factory holds no
        // instance between calls.
        return new BulkPropaneDistributorsFromProvinceUseCase(this.clientProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.localeProvider.get(), this.repositoryProvider.get());
    }

}
