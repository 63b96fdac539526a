/*
 * Builds StarressaCardsExpensesViewModel instances from injected javax.inject providers. Each get
 * call pulls one value from every provider and passes seven of them to the constructor. It then
 * assigns the analytics listener and the routing to the view model's eventTracking and router
 * fields. Because those two are set after construction, neither constructor can rely on them.
 */
package app.expenses.starressa;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.ExpensesRouting;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.StarressaCardExpensesUseCase;
import app.logging.Logger2;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to the
 * view model.
 */
public final class StarressaCardsExpensesViewModelFactory implements Provider {


    public final Provider<ConsumptionsUseCase> getConsumptionsUseCaseProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<StarressaCardExpensesUseCase> getStarressaCardExpensesUseCaseProvider;
    public final Provider<ProductChartMapper> productExpensesChartMapperProvider;
    public final Provider<ExpensesItemListMapper> productExpensesItemListMapperProvider;
    /**
     * Supplies the AnalyticsListener that get assigns to eventTracking.
     */
    public final Provider<AnalyticsListener> sessionProvider;
    /**
     * Supplies the ExpensesRouting that get assigns to router.
     */
    public final Provider<ExpensesRouting> repositoryProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;

    /**
     * Only stores the providers. Nothing is resolved until get, so every view model built triggers
     * fresh lookups.
     */
    public StarressaCardsExpensesViewModelFactory(Provider<Logger2> loggerProvider,
                                                  Provider<Context> contextProvider, Provider<StarressaCardExpensesUseCase> getStarressaCardExpensesUseCaseProvider, Provider<ProductChartMapper> productExpensesChartMapperProvider, Provider<ExpensesItemListMapper> productExpensesItemListMapperProvider, Provider<ConsumptionsUseCase> getConsumptionsUseCaseProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<AnalyticsListener> sessionProvider, Provider<ExpensesRouting> repositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.getStarressaCardExpensesUseCaseProvider = getStarressaCardExpensesUseCaseProvider;
        this.productExpensesChartMapperProvider = productExpensesChartMapperProvider;
        this.productExpensesItemListMapperProvider = productExpensesItemListMapperProvider;
        this.getConsumptionsUseCaseProvider = getConsumptionsUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Whether each call yields a new or a shared dependency is up to the providers, not this
        // factory.
        Logger2 logger = this.loggerProvider.get();
            Context context = this.contextProvider.get();
            StarressaCardExpensesUseCase getStarressaCardExpensesUseCase = this.getStarressaCardExpensesUseCaseProvider.get();
            ProductChartMapper productExpensesChartMapper = this.productExpensesChartMapperProvider.get();
            ExpensesItemListMapper productExpensesItemListMapper = this.productExpensesItemListMapperProvider.get();
            ConsumptionsUseCase getConsumptionsUseCase = this.getConsumptionsUseCaseProvider.get();
            SessionLogOutUseCase logoutUseCase = this.logoutUseCaseProvider.get();
            StarressaCardsExpensesViewModel viewModel = new StarressaCardsExpensesViewModel(logger, context, getStarressaCardExpensesUseCase, productExpensesChartMapper, productExpensesItemListMapper, getConsumptionsUseCase, logoutUseCase);
        // These fields are not declared in the view model class, so they come from its base types
        // and are filled only here, after the constructor returns.
        viewModel.eventTracking = this.sessionProvider.get();
        viewModel.router = this.repositoryProvider.get();

        return viewModel;
    }




}
