package app.di.context;

import android.content.Context;

import app.firstrun.FirstExecutionStore;
import x1.n.c.h;

/**
 * Exposes the first-execution local data source it was given, as a public final field.
 */
public final class AppFirstExecutionStore {

    public final FirstExecutionStore localDataSource;

    public AppFirstExecutionStore(Context context, FirstExecutionStore appFirstExecutionLocalDataSource) {
        h.e(context, "context");
        h.e(appFirstExecutionLocalDataSource, "appFirstExecutionLocalDataSource");
        this.localDataSource = appFirstExecutionLocalDataSource;
    }
}
