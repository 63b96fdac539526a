/*
 * Provides StartupRouting objects. get checks that the stored DomainModule is non-null and throws
 * NullPointerException if not, then returns a new routing built on each call.
 */
package app.di;

import javax.inject.Provider;
import app.startup.viewmodel.StartupRouting;
import dagger.internal.Preconditions;

public final class StartupRoutingFactory implements Provider {
    public final DomainModule module;

    public StartupRoutingFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        StartupRouting routing = new StartupRouting();
        Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
        return routing;
    }
}
