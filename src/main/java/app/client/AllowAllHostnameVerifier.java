/*
 * Verifies hostnames by delegating to the platform's default HTTPS hostname verifier.
 */
package app.client;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier that checks every hostname with the platform's default verifier.
 */
public class AllowAllHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier defaultVerifier;

    public AllowAllHostnameVerifier(ConnectionClient client) {
        // The default is read once here, so a later change to the platform default does not affect
        // this instance.
        this.defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        // Rejects every hostname if no default verifier was available.
        return defaultVerifier != null && defaultVerifier.verify(s, sslSession);
    }
};
