/*
 * Provider that builds a ChangeMultipleServiceStationUseCase from a SessionHelper, the local cards
 * cache and a ChangeUsualServiceStationUseCase. The single-card change use case is one of its
 * inputs, so the multi-card use case receives it already built.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.domain.usecases.authentication.SessionHelper;

public final class UsualServiceRequestFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SessionHelper> repositoryProvider;
    public final javax.inject.Provider<CardsCache> localDataSourceProvider;
    /**
     * Supplies the ChangeUsualServiceStationUseCase that is passed to the new use case as its
     * third argument.
     */
    public final javax.inject.Provider<ChangeUsualServiceStationUseCase> cardsProvider;

    public UsualServiceRequestFactory(javax.inject.Provider<SessionHelper> repositoryProvider, javax.inject.Provider<CardsCache> localDataSourceProvider, javax.inject.Provider<ChangeUsualServiceStationUseCase> cardsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.cardsProvider = cardsProvider;
    }

    public static UsualServiceRequestFactory create(javax.inject.Provider<SessionHelper> repositoryProvider, javax.inject.Provider<CardsCache> localDataSourceProvider, javax.inject.Provider<ChangeUsualServiceStationUseCase> cardsProvider) {
        return new UsualServiceRequestFactory(repositoryProvider, localDataSourceProvider, cardsProvider);
    }

    @Override
    public Object get() {
        // Arguments are passed in a fixed order: session helper, cache, then the single-card
        // change use case, each fetched fresh from its provider on this call.
        return new ChangeMultipleServiceStationUseCase(this.repositoryProvider.get(), this.localDataSourceProvider.get(), this.cardsProvider.get());
    }
}
