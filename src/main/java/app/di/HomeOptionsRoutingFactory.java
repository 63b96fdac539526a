/*
 * Supplies HomeOptionsRouting through the Provider contract. A null DomainModule makes get throw
 * NullPointerException before anything is built; otherwise each call returns its own newly created
 * routing object.
 */
package app.di;

import javax.inject.Provider;
import app.home.options.HomeOptionsRouting;
import dagger.internal.Preconditions;

public final class HomeOptionsRoutingFactory implements Provider {
    public final DomainModule module;

    public HomeOptionsRoutingFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        HomeOptionsRouting routing = new HomeOptionsRouting();
        Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
        return routing;
    }
}
