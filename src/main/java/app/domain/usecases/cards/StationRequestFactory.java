/*
 * Provider that builds a GetSelectedFidelityCardUseCase on each get call from three injected
 * providers: a GetCardsUseCase, a SessionHelper and the local cards cache. Unlike most factories
 * in this package, it takes another use case as input instead of a REST client and URL resolver.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.domain.usecases.authentication.SessionHelper;

public final class StationRequestFactory implements javax.inject.Provider {
    public final javax.inject.Provider<GetCardsUseCase> getCardsUseCaseProvider;
    public final javax.inject.Provider<SessionHelper> repositoryProvider;
    public final javax.inject.Provider<CardsCache> localDataSourceProvider;

    public StationRequestFactory(javax.inject.Provider<GetCardsUseCase> getCardsUseCaseProvider, javax.inject.Provider<SessionHelper> repositoryProvider, javax.inject.Provider<CardsCache> localDataSourceProvider) {
        this.getCardsUseCaseProvider = getCardsUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static StationRequestFactory create(javax.inject.Provider<GetCardsUseCase> getCardsUseCaseProvider, javax.inject.Provider<SessionHelper> repositoryProvider, javax.inject.Provider<CardsCache> localDataSourceProvider) {
        return new StationRequestFactory(getCardsUseCaseProvider, repositoryProvider, localDataSourceProvider);
    }

    @Override
    public Object get() {
        // Each call pulls a GetCardsUseCase from its provider, so the new use case is built on
        // whatever instance that provider supplies at that moment.
        return new GetSelectedFidelityCardUseCase(this.getCardsUseCaseProvider.get(), this.repositoryProvider.get(), this.localDataSourceProvider.get());
    }
}
