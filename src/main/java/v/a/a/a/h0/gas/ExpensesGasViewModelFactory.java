/*
 * A javax.inject Provider that builds a fresh ExpensesGasViewModel on each get() call, with every
 * dependency coming from its own Provider. Six providers supply the constructor arguments in
 * declared order. The analytics and routing providers fill the public eventTracking and router
 * fields after construction. The raw Provider type makes get() return Object, so callers cast the
 * result.
 */
package v.a.a.a.h0.gas;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.logging.Logger2;
import app.expenses.ExpensesRouting;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;

public final class ExpensesGasViewModelFactory implements Provider {

    public final Provider<Logger2> loggerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConsumptionsUseCase> consumptionsUseCaseProvider;
    public final Provider<ProductChartMapper> chartMapperProvider;
    public final Provider<ExpensesItemListMapper> itemListMapperProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;

    /**
     * Not passed to the constructor; its value is assigned to the eventTracking field after
     * construction.
     */
    public final Provider<AnalyticsListener> analyticsProvider;
    /**
     * Supplies the ExpensesRouting written to the router field.
     */
    public final Provider<ExpensesRouting> mapperProvider;

    /**
     * Only stores the providers; dependencies are resolved lazily in get().
     */
    public ExpensesGasViewModelFactory(
            Provider<Logger2> loggerProvider,
            Provider<Context> contextProvider,
            Provider<ConsumptionsUseCase> consumptionsUseCaseProvider,
            Provider<ProductChartMapper> chartMapperProvider,
            Provider<ExpensesItemListMapper> itemListMapperProvider,
            Provider<SessionLogOutUseCase> logoutUseCaseProvider,

            Provider<AnalyticsListener> analyticsProvider,
            Provider<ExpensesRouting> mapperProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.consumptionsUseCaseProvider = consumptionsUseCaseProvider;
        this.chartMapperProvider = chartMapperProvider;
        this.itemListMapperProvider = itemListMapperProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;

        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
    }

    // Builds the view model, then injects its analytics listener and router fields.
    @Override
    public Object get() {
        // Each provider is called once per build, so sharing between view models depends on each
        // provider's scoping.
        Logger2 logger = loggerProvider.get();
        Context context = contextProvider.get();
        ConsumptionsUseCase cUseCase = consumptionsUseCaseProvider.get();
        ProductChartMapper productChartMapper = chartMapperProvider.get();
        ExpensesItemListMapper itemListMapper = itemListMapperProvider.get();
        SessionLogOutUseCase logoutUseCase = logoutUseCaseProvider.get();

        // Arguments follow the constructor's order: logger, context, use case, chart mapper, item
        // list mapper, logout use case.
        ExpensesGasViewModel viewmodel = new ExpensesGasViewModel(
                logger, context, cUseCase, productChartMapper, itemListMapper, logoutUseCase);

        // Assigned only after the constructor has returned, so these fields are not usable during
        // construction.
        viewmodel.eventTracking = analyticsProvider.get();
        viewmodel.router = mapperProvider.get();

        return viewmodel;
    }

}
