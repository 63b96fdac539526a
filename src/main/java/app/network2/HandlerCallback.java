/*
 * Wraps an Apollo call callback so that its events reach the delegate on the thread of the given
 * Handler. Every event except an HTTP error is posted to the handler. Because a single handler
 * runs its posts in order, the delegate sees posted events in the order they were dispatched here.
 */
package app.network2;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.ApolloParseException;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerCallback<T> extends ApolloCall.Callback<T> {
    public final ApolloCall.Callback<T> delegate;
    public final Handler handler;

    public HandlerCallback(ApolloCall.Callback<T> callback, Handler handler) {
        this.delegate = callback;
        this.handler = handler;
    }

    @Override
    public void onFailure(final ApolloException e) {
        // The exception is captured by the Runnable and handed over unchanged; if the handler's
        // looper has quit, post returns false and the event is never delivered.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                delegate.onFailure(e);
            }
        });
    }

    /**
     * A direct delivery here can overtake earlier events that are still waiting in the handler's
     * queue.
     */
    @Override
    public void onHttpError(final ApolloHttpException e) {
        // an HTTP error delivered on the handler's own thread is handed on directly
        if (Intrinsics.areEqual(Looper.myLooper(), this.handler.getLooper())) {
            // Already on the handler's thread; from any other thread the error is posted.
            this.delegate.onHttpError(e);
        } else {
            // This branch is also taken on threads without a looper, where myLooper returns null
            // and never equals the handler's looper.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    delegate.onHttpError(e);
                }
            });
        }
    }

    @Override
    public void onNetworkError(final ApolloNetworkException e) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                delegate.onNetworkError(e);
            }
        });
    }

    @Override
    public void onParseError(final ApolloParseException e) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                delegate.onParseError(e);
            }
        });
    }

    @Override
    public void onResponse(final Response<T> response) {
        // The response object is delivered as received; only the thread it is handed over on
        // changes.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                delegate.onResponse(response);
            }
        });
    }

    @Override
    public void onStatusEvent(final ApolloCall.StatusEvent event) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                delegate.onStatusEvent(event);
            }
        });
    }
}
