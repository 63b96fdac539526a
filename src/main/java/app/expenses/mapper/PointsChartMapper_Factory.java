/*
 * Creates a new PointsChartMapper on every get() call. Each call reads the bar color mapper and
 * the context from the providers given to the constructor.
 */
package app.expenses.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class PointsChartMapper_Factory implements Provider<PointsChartMapper> {
  public final Provider<BarColorMapper> barColorMapperProvider;

  public final Provider<Context> contextProvider;

  public PointsChartMapper_Factory(Provider<BarColorMapper> barColorMapperProvider,
      Provider<Context> contextProvider) {
    this.barColorMapperProvider = barColorMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PointsChartMapper get() {
    return new PointsChartMapper(
        barColorMapperProvider.get(),
        contextProvider.get());
  }
}
