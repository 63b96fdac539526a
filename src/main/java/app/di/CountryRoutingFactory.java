/*
 * Provides CountryRouting instances. get rejects a null DomainModule with NullPointerException,
 * then constructs a fresh CountryRouting on each call, so callers of this provider never share an
 * instance.
 */
package app.di;

import javax.inject.Provider;
import app.settings.country.CountryRouting;
import dagger.internal.Preconditions;

public final class CountryRoutingFactory implements Provider {
    public final DomainModule module;

    public CountryRoutingFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        CountryRouting routing = new CountryRouting();
        Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
        return routing;
    }
}
