/*
 * Builds an OtherExpensesViewModel on each get() call from eight providers. Six of them feed the
 * constructor. The analytics listener and the routing are assigned to the view model's public
 * fields after construction. The returned object already has both fields set, so callers need do
 * nothing more before use.
 */
package v.a.a.a.h0.otherexpenses;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.logging.Logger2;
import app.expenses.ExpensesRouting;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;

import javax.inject.Provider;

public final class OtherExpensesViewModelFactory implements Provider {
    public final Provider<Logger2> loggerProvider;

    public final Provider<Context> contextProvider;

    public final Provider<ConsumptionsUseCase> getConsumptionsUseCaseProvider;

    public final Provider<ProductChartMapper> expensesChartMapperProvider;

    public final Provider<ExpensesItemListMapper> expensesItemListMapperProvider;

    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;

    /**
     * The analytics listener and routing providers are not constructor inputs; get() uses them
     * only for the field assignments.
     */
    public final Provider<AnalyticsListener> analyticsTrackerProvider;

    public final Provider<ExpensesRouting> routingProvider;

    public OtherExpensesViewModelFactory(Provider<Logger2> loggerProvider,
        Provider<Context> contextProvider,
        Provider<ConsumptionsUseCase> getConsumptionsUseCaseProvider,
        Provider<ProductChartMapper> expensesChartMapperProvider,
        Provider<ExpensesItemListMapper> expensesItemListMapperProvider,
        Provider<SessionLogOutUseCase> logoutUseCaseProvider,
        Provider<AnalyticsListener> analyticsTrackerProvider,
        Provider<ExpensesRouting> routingProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.getConsumptionsUseCaseProvider = getConsumptionsUseCaseProvider;
        this.expensesChartMapperProvider = expensesChartMapperProvider;
        this.expensesItemListMapperProvider = expensesItemListMapperProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.routingProvider = routingProvider;
    }

    /**
     * Each provider is read once per call. The constructor receives the values in the order
     * logger, context, use case, chart mapper, item list mapper, logout use case.
     */
    @Override
    public Object get() {
        Logger2 logger = loggerProvider.get();
        Context context = contextProvider.get();
        ConsumptionsUseCase getConsumptionsUseCase = getConsumptionsUseCaseProvider.get();
        ProductChartMapper expensesChartMapper = expensesChartMapperProvider.get();
        ExpensesItemListMapper expensesItemListMapper = expensesItemListMapperProvider.get();
        SessionLogOutUseCase logoutUseCase = logoutUseCaseProvider.get();
        OtherExpensesViewModel vm = new OtherExpensesViewModel(logger, context,getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);
        // eventTracking and router are assigned only after the constructor returns, so both are
        // set by the time get() hands the view model out.
        vm.eventTracking = analyticsTrackerProvider.get();
        vm.router = routingProvider.get();
        return vm;
    }
}
