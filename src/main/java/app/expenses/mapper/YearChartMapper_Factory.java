/*
 * Creates a new YearChartMapper on every get() call, reading the bar color mapper and the context
 * from the two providers stored at construction. This factory has no static create method.
 */
package app.expenses.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class YearChartMapper_Factory implements Provider<YearChartMapper> {
  public final Provider<BarColorMapper> barColorMapperProvider;

  public final Provider<Context> contextProvider;

  public YearChartMapper_Factory(Provider<BarColorMapper> barColorMapperProvider,
      Provider<Context> contextProvider) {
    this.barColorMapperProvider = barColorMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YearChartMapper get() {
    return new YearChartMapper(
        barColorMapperProvider.get(),
        contextProvider.get());
  }
}
