/*
 * Provider that creates a new RegistrationFinishStep on each get() call from the context and
 * router providers, then sets its eventTracking from the tracker provider.
 */
package app.registration;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class RegistrationFinishStepFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<RegistrationRouter> routingProvider;
    public final Provider<AnalyticsListener> trackerProvider;

    public RegistrationFinishStepFactory(Provider<Context> contextProvider, Provider<RegistrationRouter> routingProvider, Provider<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        RegistrationRouter registrationRouter = this.routingProvider.get();
        BaseViewModel registrationFinishStep = new RegistrationFinishStep(context, registrationRouter);
        // Assigned after construction, so eventTracking is unset while the RegistrationFinishStep
        // constructor runs.
        registrationFinishStep.eventTracking = this.trackerProvider.get();
        return registrationFinishStep;
    }
}
