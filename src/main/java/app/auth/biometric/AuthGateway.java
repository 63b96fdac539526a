package app.auth.biometric;

import android.content.Context;

import net.sydalor.Response;

import x1.k.d;

/**
 * Token source for networking; the fetch methods suspend and may yield null.
 */
public interface AuthGateway {
    boolean isAvailable();

    Object fetchAuthToken(Context context, d<? super String> continuation);

    Object fetchUserToken(Context context, d<? super String> continuation);

    boolean validateResponse(Response response);
}
