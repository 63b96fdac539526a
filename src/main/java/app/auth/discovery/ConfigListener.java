/*
 * Receives either a loaded authorization service configuration or a bare error signal.
 */
package app.auth.discovery;

import net.openid.appauth.AuthorizationServiceConfiguration;

public interface ConfigListener {
    void onConfigLoaded(AuthorizationServiceConfiguration configuration);
    void onError();
}
