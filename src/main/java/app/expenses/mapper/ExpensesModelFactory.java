/*
 * Builds a new ExpensesItemListMapper on every get() call from a logger, a BarColorMapper and a
 * Context, each drawn from the providers stored at construction. The static create method only
 * wraps the constructor.
 */
package app.expenses.mapper;

import android.content.Context;

import app.logging.Logger2;

import javax.inject.Provider;

public final class ExpensesModelFactory implements Provider {
  public final Provider<Logger2> loggerProvider;

  public final Provider<BarColorMapper> dataProvider;

  public final Provider<Context> contextProvider;

  public ExpensesModelFactory(Provider<Logger2> loggerProvider,
      Provider<BarColorMapper> dataProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
  }

  public static ExpensesModelFactory create(Provider<Logger2> loggerProvider,
      Provider<BarColorMapper> dataProvider, Provider<Context> contextProvider) {
    return new ExpensesModelFactory(loggerProvider, dataProvider, contextProvider);
  }

  /**
   * Reads the providers in the order logger, data, context, which is the order the mapper's
   * constructor takes them, and returns a fresh mapper each time.
   */
  @Override
  public Object get() {
    Logger2 logger = loggerProvider.get();
    BarColorMapper data = dataProvider.get();
    Context context = contextProvider.get();
    return new ExpensesItemListMapper(logger, data, context);
  }
}
