/*
 * Holds the first-execution store handed in through dependency injection and exposes it as the
 * final field localDataSource; the constructor throws if the context or the store is null.
 */
package app.di.context;

import android.content.Context;

import app.firstrun.FirstExecutionStore;
import kotlin.jvm.internal.Intrinsics;

public final class AppFirstExecutionStore {

    public final FirstExecutionStore localDataSource;

    public AppFirstExecutionStore(Context context, FirstExecutionStore appFirstExecutionLocalDataSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appFirstExecutionLocalDataSource, "appFirstExecutionLocalDataSource");
        this.localDataSource = appFirstExecutionLocalDataSource;
    }
}
