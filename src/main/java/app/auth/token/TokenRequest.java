package app.auth.token;

import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * Data for a request sent by {@link TokenClient}: service configuration, client id and token.
 */
public class TokenRequest {

    /**
     * All fields are final and set once by the constructor.
     */
    public final AuthorizationServiceConfiguration configuration;

    
    public final String clientId;

    /**
     * May be null. TokenClient then sends only client_id.
     */
    public final String token;


    public TokenRequest(AuthorizationServiceConfiguration configuration,
                        String clientId,
                        String token) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.token = token;
    }
}
