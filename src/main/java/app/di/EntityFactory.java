/*
 * Returns a new MasterRouting on every get() call and does not consult the held DomainModule. The
 * null check cannot fail after a constructor call.
 */
package app.di;

import app.master.MasterRouting;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EntityFactory implements Provider {
  public final DomainModule module;

  public EntityFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    MasterRouting routing = new MasterRouting();
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
