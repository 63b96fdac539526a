/*
 * Provides SearchLocationRouter objects. get rejects a null DomainModule with
 * NullPointerException, then constructs a new router on every call, so repeated calls never return
 * the same instance.
 */
package app.di;

import javax.inject.Provider;
import app.map.poi.SearchLocationRouter;
import dagger.internal.Preconditions;

public final class SearchLocationRouterFactory implements Provider {
    public final DomainModule module;

    public SearchLocationRouterFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        SearchLocationRouter router = new SearchLocationRouter();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
