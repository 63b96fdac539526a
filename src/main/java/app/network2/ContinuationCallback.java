/*
 * Bridges an asynchronous OkHttp call to a coroutine. A response resumes the suspended caller with
 * the Response object, and an I/O failure resumes it with the exception wrapped by
 * CoroutineUtils.toFailure.
 */
package app.network2;

import java.io.IOException;

import app.util.CoroutineUtils;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ContinuationCallback implements Callback {
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The Response is passed on as is, so the resumed code owns it and is responsible for
        // closing it.
        this.continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.continuation.resumeWith(CoroutineUtils.toFailure(e));
    }
}
