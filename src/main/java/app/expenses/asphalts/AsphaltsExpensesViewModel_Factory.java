/*
 * Acts as a javax.inject provider that builds a new AsphaltsExpensesViewModel on each get call.
 * The constructor only stores eight providers, and nothing is built until get runs. get reads six
 * providers for the constructor arguments. It then reads the other two for eventTracking and
 * router, which the view model receives only after construction.
 */
package app.expenses.asphalts;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.expenses.ExpensesRouting;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.usecase.ConsumptionsUseCase;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;

// Builds the view model and fills in the members injected after construction.
public final class AsphaltsExpensesViewModel_Factory implements javax.inject.Provider {

    /**
     * Fields are declared in a different order from the constructor parameters. The parameters put
     * the analytics and routing providers last, so callers must follow the parameter order.
     */
    public final javax.inject.Provider<ExpensesRouting> expensesNavigatorProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AnalyticsListener> analyticsTrackerProvider;
    public final javax.inject.Provider<ConsumptionsUseCase> getConsumptionsUseCaseProvider;
    public final javax.inject.Provider<ProductChartMapper> expensesChartMapperProvider;
    public final javax.inject.Provider<ExpensesItemListMapper> expensesItemListMapperProvider;
    public final javax.inject.Provider<SessionLogOutUseCase> logoutUseCaseProvider;

    public AsphaltsExpensesViewModel_Factory(javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConsumptionsUseCase> getConsumptionsUseCaseProvider, javax.inject.Provider<ProductChartMapper> expensesChartMapperProvider, javax.inject.Provider<ExpensesItemListMapper> expensesItemListMapperProvider, javax.inject.Provider<SessionLogOutUseCase> logoutUseCaseProvider, javax.inject.Provider<AnalyticsListener> analyticsTrackerProvider, javax.inject.Provider<ExpensesRouting> expensesNavigatorProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.getConsumptionsUseCaseProvider = getConsumptionsUseCaseProvider;
        this.expensesChartMapperProvider = expensesChartMapperProvider;
        this.expensesItemListMapperProvider = expensesItemListMapperProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.expensesNavigatorProvider = expensesNavigatorProvider;
    }

    @Override
    public Object get() {
        // Every provider is asked again on each get call, so whether view models share
        // dependencies depends on how those providers are scoped.
        Logger2 logger = loggerProvider.get();
        Context context = contextProvider.get();
        ConsumptionsUseCase getConsumptionsUseCase = getConsumptionsUseCaseProvider.get();
        ProductChartMapper expensesChartMapper = expensesChartMapperProvider.get();
        ExpensesItemListMapper expensesItemListMapper = expensesItemListMapperProvider.get();
        SessionLogOutUseCase logoutUseCase = logoutUseCaseProvider.get();
        AsphaltsExpensesViewModel instance = new AsphaltsExpensesViewModel(logger, context, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);
        // These are assigned after construction, so eventTracking and router are still unset while
        // the constructor and the base constructor run.
        instance.eventTracking = analyticsTrackerProvider.get();
        instance.router = expensesNavigatorProvider.get();
        return instance;

    }
}
