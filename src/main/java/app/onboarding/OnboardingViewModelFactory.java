/*
 * Dependency injection provider that builds a new OnboardingViewModel on each get call. It pulls
 * the context, local data holder, routing and country change use case from their own providers and
 * passes them to the constructor. It then sets the analytics listener on the new instance, because
 * the constructor has no parameter for it.
 */
package app.onboarding;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.ChangeCountryUseCase;
import app.poi.usecases.LocalDataSourceHolder;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<LocalDataSourceHolder> onBoardingUseCaseProvider;
    public final Provider<OnboardingRouting> routingProvider;
    public final Provider<AnalyticsListener> statsProvider;
    public final Provider<ChangeCountryUseCase> changeCountryUseCaseProvider;

    /**
     * Mind the argument order: the analytics provider comes last, after the country change use
     * case provider, unlike the field order.
     */
    public OnboardingViewModelFactory(Provider<Context> provider, Provider<LocalDataSourceHolder> provider2, Provider<OnboardingRouting> provider3, Provider<ChangeCountryUseCase> provider4, Provider<AnalyticsListener> provider5) {
        this.contextProvider = provider;
        this.onBoardingUseCaseProvider = provider2;
        this.routingProvider = provider3;
        this.changeCountryUseCaseProvider = provider4;
        this.statsProvider = provider5;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        LocalDataSourceHolder localDataSourceHolder = this.onBoardingUseCaseProvider.get();
        OnboardingRouting routing = this.routingProvider.get();
        ChangeCountryUseCase changeCountryUseCase = this.changeCountryUseCaseProvider.get();
        BaseViewModel objnew = new OnboardingViewModel(context, localDataSourceHolder, routing, changeCountryUseCase);
        // Tracking is assigned only after construction, so nothing running inside the constructor
        // can use it.
        objnew.eventTracking = this.statsProvider.get();
        return objnew;
    }
}
