package app.di;

import app.logging.DebugLogger;

public final class NetworkFactory implements v1.a.a {
  public final AppModule module;

  public NetworkFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new DebugLogger on every call; the module is not read.
    DebugLogger logger = new DebugLogger();
    v.k.a.a.a.c.q(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
