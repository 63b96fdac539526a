/*
 * Supplies a new CommercialContactPresenter on every get(), built from the current context and
 * navigator providers. It then sets the analytics listener as the presenter's event tracker and
 * returns it as an Object.
 */
package app.melvolin.ui;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.presentation.base.BaseViewModel;

public final class CommercialContactPresenterFactory implements Provider {

  public final Provider<Context> contextProvider;
  public final Provider<MelvoLinNavigator> routingProvider;
  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public CommercialContactPresenterFactory(Provider<Context> contextProvider,
      Provider<MelvoLinNavigator> routingProvider,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override public Object get() {
    BaseViewModel po = new CommercialContactPresenter(
        contextProvider.get(), routingProvider.get());
    // Set after construction, so it is not available while the presenter's constructor runs.
    po.eventTracking = analyticsListenerProvider.get();
    return po;
  }
}
