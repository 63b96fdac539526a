package app.di;

import app.master.MasterRouting;

public final class EntityFactory implements v1.a.a {
  public final DomainModule module;

  public EntityFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new MasterRouting each call; this method does not read the module.
    MasterRouting routing = new MasterRouting();
    v.k.a.a.a.c.q(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
