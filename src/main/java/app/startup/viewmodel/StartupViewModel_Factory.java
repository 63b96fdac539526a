/*
 * Creates a new StartupViewModel on every get(), for use in a javax.inject Provider graph. Five
 * providers supply the constructor arguments and are read in constructor order. The sixth,
 * dependencyProvider, supplies the analytics listener, which is written to eventTracking only
 * after construction, so the StartupViewModel constructor chain cannot see it.
 */
package app.startup.viewmodel;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.di2.GetRemoteSettingsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;

import javax.inject.Provider;

public final class StartupViewModel_Factory implements Provider {
   public final Provider<GetRemoteSettingsUseCase> remoteSettingsUseCaseProvider;
   /**
    * Not a constructor argument; its value goes into the eventTracking field.
    */
   public final Provider<AnalyticsListener> dependencyProvider;
   public final Provider<Context> contextProvider;
   public final Provider<SessionHelper> sessionUseCaseProvider;
   public final Provider<StartupRouting> startupRoutingProvider;
   public final Provider<WebviewUseCase> webviewUseCaseProvider;

   /**
    * Only stores the providers, and none of them is asked for a value until get() runs.
    */
   public StartupViewModel_Factory(Provider<Context> contextProvider, Provider<StartupRouting> startupRoutingProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<GetRemoteSettingsUseCase> remoteSettingsUseCaseProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<AnalyticsListener> dependencyProvider) {
      super();
      this.contextProvider = contextProvider;
      this.startupRoutingProvider = startupRoutingProvider;
      this.sessionUseCaseProvider = sessionUseCaseProvider;
      this.remoteSettingsUseCaseProvider = remoteSettingsUseCaseProvider;
      this.webviewUseCaseProvider = webviewUseCaseProvider;
      this.dependencyProvider = dependencyProvider;
   }

   /**
    * Returns Object through the raw Provider type, and a provider that yields the wrong type makes
    * the matching cast fail with a ClassCastException.
    */
   @Override
   public Object get() {
      Object context = this.contextProvider.get();
      Object startupRouting = this.startupRoutingProvider.get();
      Object sessionUseCase = this.sessionUseCaseProvider.get();
      Object remoteSettingsUseCase = this.remoteSettingsUseCaseProvider.get();
      Object webviewUseCase = this.webviewUseCaseProvider.get();
      StartupViewModel viewModel = new StartupViewModel((Context)context, (StartupRouting)startupRouting, (SessionHelper)sessionUseCase, (GetRemoteSettingsUseCase)remoteSettingsUseCase, (WebviewUseCase)webviewUseCase);
      viewModel.eventTracking = (AnalyticsListener)this.dependencyProvider.get();
      return viewModel;
   }
}
