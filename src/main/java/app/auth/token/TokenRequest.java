package app.auth.token;

import v.a.b.c.d;

/**
 * Data for a request sent by {@link TokenClient}: service configuration, client id and token.
 */
public class TokenRequest {

    /**
     * All fields are final and set once by the constructor.
     */
    public final d configuration;

    
    public final String clientId;

    /**
     * May be null. TokenClient then sends only client_id.
     */
    public final String token;


    public TokenRequest(d configuration,
                        String clientId,
                        String token) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.token = token;
    }
}
