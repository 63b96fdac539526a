/*
 * Supplies SplashRoutingImpl objects. get throws NullPointerException if the DomainModule is null;
 * otherwise it returns a newly constructed implementation for every call.
 */
package app.di;

import javax.inject.Provider;
import app.splash.SplashRoutingImpl;
import dagger.internal.Preconditions;

public final class SplashRoutingFactory implements Provider {
    public final DomainModule module;

    public SplashRoutingFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        SplashRoutingImpl routing = new SplashRoutingImpl();
        Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
        return routing;
    }
}
