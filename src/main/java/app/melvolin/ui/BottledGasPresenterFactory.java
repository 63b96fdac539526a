/*
 * Provider that builds a new BottledGasPresenter on each get() call from the current context and
 * routing providers, then sets the analytics listener as its event tracker.
 */
package app.melvolin.ui;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.presentation.base.BaseViewModel;

public final class BottledGasPresenterFactory implements Provider {

  public final Provider<Context> contextProvider;
  public final Provider<BottledGasRouting> routingProvider;
  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public BottledGasPresenterFactory(Provider<Context> contextProvider,
      Provider<BottledGasRouting> routingProvider,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override public Object get() {
    BaseViewModel po = new BottledGasPresenter(
        contextProvider.get(), routingProvider.get());
    // Assigned after construction, so eventTracking is not yet set while the presenter's
    // constructor runs.
    po.eventTracking = analyticsListenerProvider.get();
    return po;
  }
}
