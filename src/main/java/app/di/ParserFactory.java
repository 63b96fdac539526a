package app.di;

import app.expenses2.ExpensesStoreImpl;

public final class ParserFactory implements v1.a.a {
  public final PersistenceModule module;

  public ParserFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // A new ExpensesStoreImpl on every call; the persistence module is not consulted.
    ExpensesStoreImpl store = new ExpensesStoreImpl();
    v.k.a.a.a.c.q(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
