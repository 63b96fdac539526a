/*
 * Provides BarColorMapper through a single lazily created factory instance, but each get() call
 * still builds a new mapper.
 */
package app.expenses.mapper;

import javax.inject.Provider;

public final class BarColorMapper_Factory implements Provider<BarColorMapper> {
  @Override
  public BarColorMapper get() {
    return new BarColorMapper();
  }

  public static BarColorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final BarColorMapper_Factory INSTANCE = new BarColorMapper_Factory();
  }
}
