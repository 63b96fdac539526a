/*
 * Supplies SearchLocationSheet objects through the Provider contract. get throws
 * NullPointerException for a null DomainModule; otherwise it returns a freshly constructed sheet
 * each time it is called.
 */
package app.di;

import javax.inject.Provider;
import app.map.poi.SearchLocationSheet;
import dagger.internal.Preconditions;

public final class SearchLocationSheetFactory implements Provider {
    public final DomainModule module;

    public SearchLocationSheetFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        SearchLocationSheet sheet = new SearchLocationSheet();
        Preconditions.checkNotNull(sheet, "Cannot return null from a non-@Nullable @Provides method");
        return sheet;
    }
}
