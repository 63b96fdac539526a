package app.di;

import app.logging.Logger;
import app.onboarding.OnboardingRouting;

public final class ApiClientFactory implements v1.a.a {
  public final AppModule module;

  public final v1.a.a<Logger> loggerProvider;

  public ApiClientFactory(AppModule module, v1.a.a<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    Logger logger = loggerProvider.get();
    // The literal is passed to OnboardingRouting unchanged, together with the logger resolved
    // above.
    OnboardingRouting routing = new OnboardingRouting(logger, "UzQ1OWh0Z1l1w7Fsa2oyc2FkZnNmMUJuMDlBSHE=");
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
