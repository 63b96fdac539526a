package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.domain.usecases.authentication.SessionHelper;

/**
 * Provider that builds a new GetSelectedFidelityCardUseCase on every get().
 */
public final class StationRequestFactory implements v1.a.a {
    public final v1.a.a<GetCardsUseCase> getCardsUseCaseProvider;
    public final v1.a.a<SessionHelper> repositoryProvider;
    public final v1.a.a<CardsCache> localDataSourceProvider;

    public StationRequestFactory(v1.a.a<GetCardsUseCase> getCardsUseCaseProvider, v1.a.a<SessionHelper> repositoryProvider, v1.a.a<CardsCache> localDataSourceProvider) {
        this.getCardsUseCaseProvider = getCardsUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static StationRequestFactory create(v1.a.a<GetCardsUseCase> getCardsUseCaseProvider, v1.a.a<SessionHelper> repositoryProvider, v1.a.a<CardsCache> localDataSourceProvider) {
        return new StationRequestFactory(getCardsUseCaseProvider, repositoryProvider, localDataSourceProvider);
    }

    @Override
    public Object get() {
        // The GetCardsUseCase dependency is obtained from its own provider at each call, like the
        // other two.
        return new GetSelectedFidelityCardUseCase(this.getCardsUseCaseProvider.get(), this.repositoryProvider.get(), this.localDataSourceProvider.get());
    }
}
