/*
 * Builds an AppFirstExecutionStore on demand for dependency injection. Each get() asks the context
 * provider and the store provider for a value and passes both to the constructor, so nothing is
 * kept here.
 */
package app.di.context;

import android.content.Context;

import app.firstrun.FirstExecutionStore;
import javax.inject.Provider;

public final class AppFirstExecutionStoreFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<FirstExecutionStore> localDataSourceProvider;

    public AppFirstExecutionStoreFactory(Provider<Context> contextProvider, Provider<FirstExecutionStore> localDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    /**
     * Declared through the raw Provider type, so get returns Object and callers must cast it.
     */
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        FirstExecutionStore localDataSource = this.localDataSourceProvider.get();
        return new AppFirstExecutionStore(context, localDataSource);
    }
}
