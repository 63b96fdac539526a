/*
 * Provides SettingsRouting. get fails with NullPointerException when the stored DomainModule is
 * null; otherwise it builds and returns a new routing object per call.
 */
package app.di;

import javax.inject.Provider;
import app.settings.SettingsRouting;
import dagger.internal.Preconditions;

public final class SettingsRoutingFactory implements Provider {
    public final DomainModule module;

    public SettingsRoutingFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        SettingsRouting routing = new SettingsRouting();
        Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
        return routing;
    }
}
