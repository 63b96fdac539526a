/*
 * Supplies ProductChartMapper instances for injection. get() builds a new mapper from the current
 * values of the two providers.
 */
package app.expenses.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class ProductChartMapper_Factory implements Provider<ProductChartMapper> {
  public final Provider<BarColorMapper> barColorMapperProvider;

  public final Provider<Context> contextProvider;

  public ProductChartMapper_Factory(Provider<BarColorMapper> barColorMapperProvider,
      Provider<Context> contextProvider) {
    this.barColorMapperProvider = barColorMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductChartMapper get() {
    return new ProductChartMapper(
        barColorMapperProvider.get(),
        contextProvider.get());
  }

  /**
   * Returns a new factory on every call, whereas BarColorMapper_Factory.create hands out one
   * shared instance.
   */
  public static ProductChartMapper_Factory create(Provider<BarColorMapper> barColorMapperProvider,
      Provider<Context> contextProvider) {
    return new ProductChartMapper_Factory(barColorMapperProvider, contextProvider);
  }
}
