package app.expenses.fuels;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.expenses.ExpensesRouting;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.usecase.ConsumptionsUseCase;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;

// Builds the view model and fills in the members injected after construction.
public final class FuelsExpensesViewModel_Factory implements v1.a.a {

    public final v1.a.a<Logger2> loggerProvider;

    public final v1.a.a<Context> contextProvider;

    public final v1.a.a<ConsumptionsUseCase> getConsumptionsUseCaseProvider;

    public final v1.a.a<ProductChartMapper> expensesChartMapperProvider;

    public final v1.a.a<ExpensesItemListMapper> expensesItemListMapperProvider;

    public final v1.a.a<SessionLogOutUseCase> logoutUseCaseProvider;

    public final v1.a.a<AnalyticsListener> analyticsTrackerProvider;

    public final v1.a.a<ExpensesRouting> expensesNavigatorProvider;

    /**
     * Argument order differs from the order the fields are used in: analytics and routing come
     * last, after the logout use case. Callers must pass providers in this order.
     */
    public FuelsExpensesViewModel_Factory(v1.a.a<Logger2> loggerProvider, v1.a.a<Context> contextProvider, v1.a.a<ConsumptionsUseCase> getConsumptionsUseCaseProvider, v1.a.a<ProductChartMapper> expensesChartMapperProvider, v1.a.a<ExpensesItemListMapper> expensesItemListMapperProvider, v1.a.a<SessionLogOutUseCase> logoutUseCaseProvider, v1.a.a<AnalyticsListener> analyticsTrackerProvider, v1.a.a<ExpensesRouting> expensesNavigatorProvider) {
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
        Logger2 logger = loggerProvider.get();
        Context context = contextProvider.get();
        ConsumptionsUseCase getConsumptionsUseCase = getConsumptionsUseCaseProvider.get();
        ProductChartMapper expensesChartMapper = expensesChartMapperProvider.get();
        ExpensesItemListMapper expensesItemListMapper = expensesItemListMapperProvider.get();
        SessionLogOutUseCase logoutUseCase = logoutUseCaseProvider.get();

        FuelsExpensesViewModel instance = new FuelsExpensesViewModel(logger, context, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase);
        // Tracking and routing are set only after construction. They are still null while this
        // constructor and the parent's run, so neither may be used there.
        instance.eventTracking = analyticsTrackerProvider.get();
        instance.router = expensesNavigatorProvider.get();
        return instance;

    }

    /**
     * Takes providers in the constructor's order, with analytics and routing last. Each call
     * returns a new factory.
     */
    public static FuelsExpensesViewModel_Factory create(v1.a.a<Logger2> loggerProvider, v1.a.a<Context> contextProvider, v1.a.a<ConsumptionsUseCase> getConsumptionsUseCaseProvider, v1.a.a<ProductChartMapper> expensesChartMapperProvider, v1.a.a<ExpensesItemListMapper> expensesItemListMapperProvider, v1.a.a<SessionLogOutUseCase> logoutUseCaseProvider, v1.a.a<AnalyticsListener> analyticsTrackerProvider, v1.a.a<ExpensesRouting> expensesNavigatorProvider) {
        return new FuelsExpensesViewModel_Factory(loggerProvider, contextProvider, getConsumptionsUseCaseProvider, expensesChartMapperProvider, expensesItemListMapperProvider, logoutUseCaseProvider, analyticsTrackerProvider, expensesNavigatorProvider);
    }
}
