package app.bills.mapping;

import app.logging.Logger2;

import javax.inject.Provider;

/**
 * Provider class to provide an instance of [BillMapperFactory].
 *
 * @property loggerProvider Provider of [Logger2].
 */
public final class BillMapperFactoryProvider implements Provider<BillMapperFactory> {

  public final Provider<Logger2> loggerProvider;

  /**
   * Constructor of the class.
   *
   * @param loggerProvider The provider of [Logger2].
   */
  public BillMapperFactoryProvider(final Provider<Logger2> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /** {@inheritDoc} */
  @Override
  public BillMapperFactory get() {
    // The logger is fetched from its provider on every get call, so each factory holds the
    // instance the provider returns at that moment.
    final Logger2 logger = this.loggerProvider.get();
    return new BillMapperFactory(logger);
  }
}
