/*
 * Supplies a new object built from the static AppConfig key on every get() call; the stored module
 * field is not read.
 */
package app.di;

import app.config.AppConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelFactory implements Provider {
  public final ServiceModuleHolder module;

  public ChannelFactory(ServiceModuleHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    AppConfig.Companion companion = AppConfig.Companion;
    v.i.b.k.d.c.b key = AppConfig.key;
    // The key is the same static value on each call, but every call creates a distinct instance.
    v.i.b.k.d.b resolver = new v.i.b.k.d.b(key);
    Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}
