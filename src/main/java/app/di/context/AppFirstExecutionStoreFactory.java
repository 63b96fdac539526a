package app.di.context;

import android.content.Context;

import app.firstrun.FirstExecutionStore;

public final class AppFirstExecutionStoreFactory implements v1.a.a {

    public final v1.a.a<Context> contextProvider;
    public final v1.a.a<FirstExecutionStore> localDataSourceProvider;

    public AppFirstExecutionStoreFactory(v1.a.a<Context> contextProvider, v1.a.a<FirstExecutionStore> localDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    /**
     * Builds a new AppFirstExecutionStore on every call. The context is requested before the local
     * data source, and no instance is cached here.
     */
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        FirstExecutionStore localDataSource = this.localDataSourceProvider.get();
        return new AppFirstExecutionStore(context, localDataSource);
    }
}
