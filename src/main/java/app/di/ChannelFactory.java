package app.di;

import app.config.AppConfig;

public final class ChannelFactory implements v1.a.a {
  public final ServiceModuleHolder module;

  public ChannelFactory(ServiceModuleHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    AppConfig.Companion companion = AppConfig.Companion;
    v.i.b.k.d.c.b key = AppConfig.key;
    // A new instance on every call, built from the static AppConfig key.
    v.i.b.k.d.b resolver = new v.i.b.k.d.b(key);
    v.k.a.a.a.c.q(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}
