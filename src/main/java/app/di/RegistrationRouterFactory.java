/*
 * Supplies RegistrationRouter objects. A null DomainModule makes get throw NullPointerException;
 * otherwise each call constructs and returns a separate new router.
 */
package app.di;

import javax.inject.Provider;
import app.registration.RegistrationRouter;
import dagger.internal.Preconditions;

public final class RegistrationRouterFactory implements Provider {
    public final DomainModule module;

    public RegistrationRouterFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        RegistrationRouter router = new RegistrationRouter();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
