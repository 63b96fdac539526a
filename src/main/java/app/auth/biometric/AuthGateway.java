/*
 * Contract for an auth backend: an availability check, two suspending token fetches that take an
 * Android Context, and a check on a network response.
 */
package app.auth.biometric;

import android.content.Context;

import net.sydalor.Response;

import kotlin.coroutines.Continuation;

public interface AuthGateway {
    boolean isAvailable();

    Object fetchAuthToken(Context context, Continuation<? super String> continuation);

    Object fetchUserToken(Context context, Continuation<? super String> continuation);

    boolean validateResponse(Response response);
}
