/*
 * Provides HomeNavigation objects. Each get first requires a non-null DomainModule and throws
 * NullPointerException otherwise, then constructs and returns a new HomeNavigation, so callers
 * never share an instance from here.
 */
package app.di;

import javax.inject.Provider;
import app.home.HomeNavigation;
import dagger.internal.Preconditions;

public final class HomeNavigationFactory implements Provider {
    public final DomainModule module;

    public HomeNavigationFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        HomeNavigation navigation = new HomeNavigation();
        Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
        return navigation;
    }
}
