/*
 * Returns a new ExpensesStoreImpl, built with no arguments, on every get() call; the
 * PersistenceModule field is left unread.
 */
package app.di;

import app.expenses2.ExpensesStoreImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParserFactory implements Provider {
  public final PersistenceModule module;

  public ParserFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ExpensesStoreImpl store = new ExpensesStoreImpl();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
