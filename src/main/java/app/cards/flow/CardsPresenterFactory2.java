/*
 * Dagger-style Provider that builds a new RequestPtvCardFormPresenter each time get() is called.
 * It pulls a fresh value from each of its eight injected providers. Seven are passed to the
 * presenter's constructor, and the analytics listener is assigned to the presenter's eventTracking
 * field after construction.
 */
package app.cards.flow;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.masterdata.cache.BusinessMasterDataCache;
import app.domain.usecases.authentication.SessionHelper;
import com.welnevo.app.domain.usecases.cards.RequestPTVCardUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

public final class CardsPresenterFactory2 implements Provider {
    /**
     * Wiring follows constructor position, not field names. cardsConfigProvider supplies the
     * AnalyticsListener, cardsUseCaseProvider the SessionHelper, and cardsServiceProvider the
     * RequestPTVCardUseCase.
     */
    public final Provider<AnalyticsListener> cardsConfigProvider;
    public final Provider<Context> contextProvider;
    public final Provider<GetConsentInfoUseCase> cardsProvider;
    public final Provider<WebviewUseCase> cardsRepositoryProvider;
    public final Provider<BusinessMasterDataCache> cardsRequestProvider;
    public final Provider<RequestPTVCardUseCase> cardsServiceProvider;
    public final Provider<SessionHelper> cardsUseCaseProvider;
    public final Provider<CardsRouting> routingProvider;

    /**
     * The parameter order must match create() and the order in which get() passes values to the
     * presenter. The field names do not line up with these positions.
     */
    public CardsPresenterFactory2(Provider<Context> provider, Provider<SessionHelper> provider2, Provider<GetConsentInfoUseCase> provider3, Provider<WebviewUseCase> provider4, Provider<RequestPTVCardUseCase> provider5, Provider<BusinessMasterDataCache> provider6, Provider<CardsRouting> provider7, Provider<AnalyticsListener> provider8) {
        this.contextProvider = provider;
        this.cardsUseCaseProvider = provider2;
        this.cardsProvider = provider3;
        this.cardsRepositoryProvider = provider4;
        this.cardsServiceProvider = provider5;
        this.cardsRequestProvider = provider6;
        this.routingProvider = provider7;
        this.cardsConfigProvider = provider8;
    }

    /**
     * A static entry point that forwards the same eight providers, in the same order, to the
     * constructor.
     */
    public static CardsPresenterFactory2 create(Provider<Context> provider, Provider<SessionHelper> provider2, Provider<GetConsentInfoUseCase> provider3, Provider<WebviewUseCase> provider4, Provider<RequestPTVCardUseCase> provider5, Provider<BusinessMasterDataCache> provider6, Provider<CardsRouting> provider7, Provider<AnalyticsListener> provider8) {
        return new CardsPresenterFactory2(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        SessionHelper cardsUseCase = this.cardsUseCaseProvider.get();
        GetConsentInfoUseCase cards = this.cardsProvider.get();
        WebviewUseCase cardsRepository = this.cardsRepositoryProvider.get();
        RequestPTVCardUseCase cardsService = this.cardsServiceProvider.get();
        BusinessMasterDataCache cardsRequest = this.cardsRequestProvider.get();
        CardsRouting routing = this.routingProvider.get();
        BaseViewModel presenter = new RequestPtvCardFormPresenter(context, cardsUseCase, cards, cardsRepository, cardsService, cardsRequest, routing);
        // The tracker is set only after the constructor returns, so the presenter has no
        // eventTracking while it is being constructed.
        presenter.eventTracking = this.cardsConfigProvider.get();
        return presenter;
    }
}
