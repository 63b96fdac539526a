package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.domain.usecases.authentication.SessionHelper;

/**
 * Provider that builds a new ChangeMultipleServiceStationUseCase on every get().
 */
public final class UsualServiceRequestFactory implements v1.a.a {
    public final v1.a.a<SessionHelper> repositoryProvider;
    public final v1.a.a<CardsCache> localDataSourceProvider;
    public final v1.a.a<ChangeUsualServiceStationUseCase> cardsProvider;

    public UsualServiceRequestFactory(v1.a.a<SessionHelper> repositoryProvider, v1.a.a<CardsCache> localDataSourceProvider, v1.a.a<ChangeUsualServiceStationUseCase> cardsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.cardsProvider = cardsProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static UsualServiceRequestFactory create(v1.a.a<SessionHelper> repositoryProvider, v1.a.a<CardsCache> localDataSourceProvider, v1.a.a<ChangeUsualServiceStationUseCase> cardsProvider) {
        return new UsualServiceRequestFactory(repositoryProvider, localDataSourceProvider, cardsProvider);
    }

    @Override
    public Object get() {
        // The third argument is whatever cardsProvider returns, so the multi-card use case relies
        // on the single-card use case.
        return new ChangeMultipleServiceStationUseCase(this.repositoryProvider.get(), this.localDataSourceProvider.get(), this.cardsProvider.get());
    }
}
