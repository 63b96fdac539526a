/*
 * Builds a CardExpensesViewModel on each get() call from eleven providers. Nine feed the
 * constructor: three of them are card-specific (the card use case and the year and points
 * mappers), and the consumptions use case, the product mapper, the item list mapper and the logout
 * use case go on to the base view model. The analytics listener and the routing are set on the
 * view model's fields after construction, so the object is complete when returned.
 */
package v.a.a.a.h0.pointsexpenses;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.expenses.usecase.GetCardExpensesUseCase;
import app.logging.Logger2;
import app.expenses.ExpensesRouting;
import app.expenses.mapper.ExpensesItemListMapper;
import app.expenses.mapper.PointsChartMapper;
import app.expenses.mapper.ProductChartMapper;
import app.expenses.mapper.YearChartMapper;

import javax.inject.Provider;

public final class CardExpensesViewModelFactory implements Provider {
    public final Provider<Logger2> loggerProvider;

    public final Provider<Context> contextProvider;

    /**
     * Supplies the use case that loads per-year card points and holds the local amount used for
     * the total label.
     */
    public final Provider<GetCardExpensesUseCase> getCardExpensesUseCaseProvider;

    /**
     * Supplies the mapper that turns all years into chart data.
     */
    public final Provider<YearChartMapper> cardsChartMapperProvider;

    /**
     * Supplies the mapper that turns collected point values into bars.
     */
    public final Provider<PointsChartMapper> cardsItemListMapperProvider;

    /**
     * This provider and the next two supply what the view model passes on to its base class.
     */
    public final Provider<ConsumptionsUseCase> getConsumptionsUseCaseProvider;

    public final Provider<ProductChartMapper> expensesChartMapperProvider;
    public final Provider<ExpensesItemListMapper> expensesItemListMapperProvider;

    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;

    /**
     * This provider and the next are not constructor inputs; get() assigns their values to fields.
     */
    public final Provider<AnalyticsListener> analyticsTrackerProvider;
    public final Provider<ExpensesRouting> routingProvider;

    public CardExpensesViewModelFactory(Provider<Logger2> loggerProvider,
                                       Provider<Context> contextProvider,
                                       Provider<GetCardExpensesUseCase> getCardExpensesUseCaseProvider,
                                       Provider<YearChartMapper> cardsChartMapperProvider, Provider<PointsChartMapper> cardsItemListMapperProvider,
                                       Provider<ConsumptionsUseCase> getConsumptionsUseCaseProvider,
                                       Provider<ProductChartMapper> expensesChartMapperProvider,
                                       Provider<ExpensesItemListMapper> expensesItemListMapperProvider,
                                       Provider<SessionLogOutUseCase> logoutUseCaseProvider,
                                       Provider<AnalyticsListener> analyticsTrackerProvider,
                                       Provider<ExpensesRouting> routingProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.getCardExpensesUseCaseProvider = getCardExpensesUseCaseProvider;
        this.cardsChartMapperProvider = cardsChartMapperProvider;
        this.cardsItemListMapperProvider = cardsItemListMapperProvider;
        this.getConsumptionsUseCaseProvider = getConsumptionsUseCaseProvider;
        this.expensesChartMapperProvider = expensesChartMapperProvider;
        this.expensesItemListMapperProvider = expensesItemListMapperProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.routingProvider = routingProvider;
    }

    /**
     * Each provider is read once per call. The values reach the constructor in the order logger,
     * context, card use case, year mapper, points mapper, consumptions use case, product mapper,
     * item list mapper, logout use case.
     */
    @Override
    public Object get() {
        Logger2 logger = loggerProvider.get();
        Context context = contextProvider.get();
        GetCardExpensesUseCase getCardExpensesUseCase = getCardExpensesUseCaseProvider.get();
        YearChartMapper cardsChartMapper = cardsChartMapperProvider.get();
        PointsChartMapper cardsItemListMapper = cardsItemListMapperProvider.get();
        ConsumptionsUseCase getConsumptionsUseCase = getConsumptionsUseCaseProvider.get();
        ProductChartMapper expensesChartMapper = expensesChartMapperProvider.get();
        ExpensesItemListMapper expensesItemListMapper = expensesItemListMapperProvider.get();
        SessionLogOutUseCase logoutUseCase = logoutUseCaseProvider.get();
        CardExpensesViewModel vm = new CardExpensesViewModel(logger, context,getCardExpensesUseCase, cardsChartMapper, cardsItemListMapper, getConsumptionsUseCase, expensesChartMapper, expensesItemListMapper, logoutUseCase      );
        // Both fields are assigned before the view model is returned, so callers always receive
        // them set.
        vm.eventTracking = analyticsTrackerProvider.get();
        vm.router = routingProvider.get();
        return vm;
    }
}
