package app.bills.mapping;

import javax.inject.Provider;

/**
 * Provider class to provide an instance of [BusinessMapperFactory].
 */
public final class BusinessMapperFactoryProvider implements Provider<BusinessMapperFactory> {

  /** Static class holding a shared instance of the containing class. */
  public static final class InstanceHolder {

    /**
     * This is one shared provider, but get still builds a new factory on every call.
     */
    public static final BusinessMapperFactoryProvider instance = new BusinessMapperFactoryProvider();
  }

  /** {@inheritDoc} */
  @Override
  public BusinessMapperFactory get() {
    return new BusinessMapperFactory();
  }
}
