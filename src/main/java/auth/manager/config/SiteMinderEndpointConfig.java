package auth.manager.config;

import android.net.Uri;

/**
 * The SiteMinder endpoints and client settings that SiteMinderAuthManager signs in, refreshes and
 * revokes with. A stored login is only restored while all five values stay the same.
 */
public final class SiteMinderEndpointConfig {

    public final Uri authorizationEndpoint;
    public final Uri tokenEndpoint;
    public final Uri revokeEndpoint;
    public final String clientId;
    public final String appLogInReturnScheme;

    public SiteMinderEndpointConfig(Uri authorizationEndpoint, Uri tokenEndpoint, Uri revokeEndpoint,
                                    String clientId, String appLogInReturnScheme) {
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.revokeEndpoint = revokeEndpoint;
        this.clientId = clientId;
        this.appLogInReturnScheme = appLogInReturnScheme;
    }
}
