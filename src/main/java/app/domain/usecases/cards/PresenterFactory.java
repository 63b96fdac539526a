/*
 * Supplies GetCardsUseCase instances for dependency injection. Each get call reads one value from
 * each of seven providers and passes them to the GetCardsUseCase constructor in the same order
 * this factory's constructor receives them, text source first and transactions use case last. No
 * result is cached, so whether collaborators are shared depends on the providers given.
 */
package app.domain.usecases.cards;

import app.cards.CardsCache;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import javax.inject.Provider;

public final class PresenterFactory implements Provider<GetCardsUseCase> {
    public final Provider<CardsCache> appConfigProvider;
    public final Provider<MasterDataBitmapSource> cardsDataSourceProvider;
    public final Provider<MasterDataTextSource> cardsRepositoryProvider;
    public final Provider<CarrefourTransactionsUseCase> mapperProvider;
    public final Provider<FidelityCardsUseCase> navigatorProvider;
    public final Provider<CardsResponseFetcher> fetcherProvider;
    public final Provider<SessionHelper> sessionProvider;

    /**
     * Wire by parameter type: appConfigProvider carries the CardsCache, and navigatorProvider
     * carries the FidelityCardsUseCase.
     */
    public PresenterFactory(Provider<MasterDataTextSource> cardsRepositoryProvider, Provider<MasterDataBitmapSource> cardsDataSourceProvider, Provider<SessionHelper> sessionProvider, Provider<CardsCache> appConfigProvider, Provider<FidelityCardsUseCase> navigatorProvider, Provider<CardsResponseFetcher> fetcherProvider, Provider<CarrefourTransactionsUseCase> mapperProvider) {
        this.cardsRepositoryProvider = cardsRepositoryProvider;
        this.cardsDataSourceProvider = cardsDataSourceProvider;
        this.sessionProvider = sessionProvider;
        this.appConfigProvider = appConfigProvider;
        this.navigatorProvider = navigatorProvider;
        this.fetcherProvider = fetcherProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetCardsUseCase get() {
        MasterDataTextSource masterDataTextSource = this.cardsRepositoryProvider.get();
        MasterDataBitmapSource masterDataBitmapSource = this.cardsDataSourceProvider.get();
        SessionHelper sessionHelper = this.sessionProvider.get();
        CardsCache cardsCache = this.appConfigProvider.get();
        FidelityCardsUseCase fidelityCardsUseCase = this.navigatorProvider.get();
        // The fetcher comes from fetcherProvider and is passed sixth, before the transactions use
        // case from mapperProvider.
        CardsResponseFetcher cardsResponseFetcher = this.fetcherProvider.get();
        CarrefourTransactionsUseCase cardTransactionsUseCase = this.mapperProvider.get();
        return new GetCardsUseCase(masterDataTextSource, masterDataBitmapSource, sessionHelper, cardsCache, fidelityCardsUseCase, cardsResponseFetcher, cardTransactionsUseCase);
    }
}
