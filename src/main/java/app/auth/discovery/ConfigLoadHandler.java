package app.auth.discovery;

import android.util.Log;

import net.openid.appauth.AuthorizationException;

import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * Calls a {@link ConfigListener} with the result of retrieving a service configuration.
 */
public final class ConfigLoadHandler implements AuthorizationServiceConfiguration.RetrieveConfigurationCallback {

    /**
     * Fixed at construction; every result goes to this one listener.
     */
    public final ConfigListener listener;


    /**
     * Initializes a new instance.
     *
     * @param listener The instance of the listener.
     */
    public ConfigLoadHandler(ConfigListener listener) {
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onFetchConfigurationCompleted(
            AuthorizationServiceConfiguration config,
            AuthorizationException ex) {

        // The exception takes precedence: when it is non-null, config is not passed on even if
        // set. The cause is only logged, under the tag ContentValues.
        if (ex != null) {
            Log.w("ContentValues", "Failed to retrieve configuration for " + ex);
            listener.onError();
        } else {
            listener.onConfigLoaded(config);
        }
    }
}
