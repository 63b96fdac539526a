/*
 * Supplies LegalTermsRouting. get checks the stored DomainModule first and throws
 * NullPointerException if it is null; otherwise it returns a newly constructed routing, a separate
 * instance for every call.
 */
package app.di;

import javax.inject.Provider;
import app.presentation.legalterms.internal.LegalTermsRouting;
import dagger.internal.Preconditions;

public final class LegalTermsRoutingFactory implements Provider {
    public final DomainModule module;

    public LegalTermsRoutingFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        LegalTermsRouting routing = new LegalTermsRouting();
        Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
        return routing;
    }
}
