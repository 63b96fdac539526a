/*
 * Provides ProductOrderRouting objects. get throws NullPointerException if the DomainModule is
 * null; otherwise it returns a newly constructed routing, a separate instance for each call.
 */
package app.di;

import javax.inject.Provider;
import app.melvolin.ui.ProductOrderRouting;
import dagger.internal.Preconditions;

public final class ProductOrderRoutingFactory implements Provider {
    public final DomainModule module;

    public ProductOrderRoutingFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        ProductOrderRouting routing = new ProductOrderRouting();
        Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
        return routing;
    }
}
