/*
 * Builds LubricantsViewModel instances for dependency injection. Each get() call asks every
 * provider for a value, passes six of them to the constructor and then assigns the analytics
 * listener and the routing object to fields. Providers are stored as given and nothing is cached
 * here, so whether dependencies are shared depends on what each provider returns.
 */
package app.expenses.lubricants;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.ExpensesRouting;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.usecase.ConsumptionsUseCase;
import app.logging.Logger2;

public final class LubricantsViewModel_Factory implements Provider<LubricantsViewModel> {

    public final Provider<Logger2> loggerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConsumptionsUseCase> consumptionsUseCaseProvider;
    public final Provider<ProductChartMapper> expensesChartMapperProvider;
    public final Provider<ExpensesItemListMapper> expensesItemListMapperProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
    /**
     * Supplies the analytics listener. It is assigned to eventTracking after construction and is
     * not a constructor argument.
     */
    public final Provider<AnalyticsListener> userSessionProvider;
    /**
     * Supplies the routing object. It is assigned to router after construction.
     */
    public final Provider<ExpensesRouting> navigatorProvider;

    public LubricantsViewModel_Factory(Provider<Logger2> loggerProvider,
                                       Provider<Context> contextProvider, Provider<ConsumptionsUseCase> consumptionsUseCaseProvider, Provider<ProductChartMapper> expensesChartMapperProvider, Provider<ExpensesItemListMapper> expensesItemListMapperProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<AnalyticsListener> userSessionProvider, Provider<ExpensesRouting> navigatorProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.consumptionsUseCaseProvider = consumptionsUseCaseProvider;
        this.expensesChartMapperProvider = expensesChartMapperProvider;
        this.expensesItemListMapperProvider = expensesItemListMapperProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.userSessionProvider = userSessionProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public LubricantsViewModel get() {
        LubricantsViewModel instance = new LubricantsViewModel(loggerProvider.get(), contextProvider.get(), consumptionsUseCaseProvider.get(), expensesChartMapperProvider.get(), expensesItemListMapperProvider.get(), logoutUseCaseProvider.get());
        // These two fields are set only after the constructor has returned, so constructor code
        // cannot rely on the values provided here.
        instance.eventTracking = userSessionProvider.get();
        instance.router = navigatorProvider.get();
        return instance;
    }
}
