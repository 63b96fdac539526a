/*
 * Provider that builds a new ExpensesViewModel on every get() call. Each dependency is pulled from
 * its own provider at that moment, so how often a dependency is shared depends on those providers,
 * not on this class. The analytics listener is not a view model constructor argument; get()
 * assigns it to the view model's eventTracking field after construction and before returning. The
 * static create method only wraps the constructor with the same argument order.
 */
package app.expenses;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.expenses.usecase.ConsumptionsUseCase;
import app.presentation.base.BaseViewModel;

public final class ExpensesViewModelFactory implements Provider {
    public final Provider<AnalyticsListener> analyticsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConsumptionsUseCase> consumptionsProvider;
    public final Provider<SessionLogOutUseCase> logoutProvider;
    public final Provider<ExpensesRouting> routingProvider;
    public final Provider<SessionHelper> sessionProvider;

    public ExpensesViewModelFactory(Provider<Context> contextProvider, Provider<ExpensesRouting> routingProvider, Provider<ConsumptionsUseCase> consumptionsProvider, Provider<SessionHelper> sessionProvider, Provider<SessionLogOutUseCase> logoutProvider, Provider<AnalyticsListener> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.consumptionsProvider = consumptionsProvider;
        this.sessionProvider = sessionProvider;
        this.logoutProvider = logoutProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ExpensesViewModelFactory create(Provider<Context> contextProvider, Provider<ExpensesRouting> routingProvider, Provider<ConsumptionsUseCase> consumptionsProvider, Provider<SessionHelper> sessionProvider, Provider<SessionLogOutUseCase> logoutProvider, Provider<AnalyticsListener> analyticsProvider) {
        return new ExpensesViewModelFactory(contextProvider, routingProvider, consumptionsProvider, sessionProvider, logoutProvider, analyticsProvider);
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new ExpensesViewModel(this.contextProvider.get(), this.routingProvider.get(), this.consumptionsProvider.get(), this.sessionProvider.get(), this.logoutProvider.get());
        // Set after the constructor has run, so code inside the view model's constructor cannot
        // see the tracker yet.
        viewModel.eventTracking = this.analyticsProvider.get();
        return viewModel;
    }
}
