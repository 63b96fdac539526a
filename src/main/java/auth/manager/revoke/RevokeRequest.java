package auth.manager.revoke;

import net.openid.appauth.AuthorizationServiceConfiguration;

import java.util.Collections;
import java.util.Map;

import app.auth.token.TokenRequest;

/**
 * A request to revoke a token at the configuration's revoke endpoint (its registrationEndpoint),
 * sent by TokenClient with the client id and the token.
 */
public final class RevokeRequest extends TokenRequest {

    /**
     * Extra parameters of the request; empty when none were given.
     */
    public final Map<String, String> additionalParameters;

    public RevokeRequest(AuthorizationServiceConfiguration configuration, String clientId, String token,
                         Map<String, String> additionalParameters) {
        super(configuration, clientId, token);
        this.additionalParameters = additionalParameters != null
                ? additionalParameters : Collections.<String, String>emptyMap();
    }
}
