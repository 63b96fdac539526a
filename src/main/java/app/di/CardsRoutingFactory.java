/*
 * Supplies CardsRouting objects through the javax.inject Provider contract. get throws
 * NullPointerException when the stored DomainModule is null; otherwise it returns a newly
 * constructed routing on every call.
 */
package app.di;

import javax.inject.Provider;
import app.cards.flow.CardsRouting;
import dagger.internal.Preconditions;

public final class CardsRoutingFactory implements Provider {
    public final DomainModule module;

    public CardsRoutingFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        CardsRouting routing = new CardsRouting();
        Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
        return routing;
    }
}
