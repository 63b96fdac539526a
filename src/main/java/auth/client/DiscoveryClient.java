/*
 * configAuthentication starts an asynchronous fetch through a ConfigLoadHandler that is given this
 * object as its ConfigListener, and the result arrives in onConfigLoaded or onError. The input,
 * context and callback set in the constructor are read again in those callbacks, so one
 * DiscoveryInput supplies both the address to fetch and the client id and redirect scheme.
 */
package auth.client;

import android.content.Context;
import android.net.Uri;

import com.vendor.auth.AuthenticationCallback;

import net.openid.appauth.AuthorizationServiceConfiguration;

import app.auth.config.DiscoveryInput;
import app.auth.discovery.ConfigListener;
import app.auth.discovery.ConfigLoadHandler;
import auth.manager.config.SiteMinderEndpointConfig;
import auth.manager.siteminder.SiteMinderAuthManager;

/**
 * Fetches the OpenID configuration named by a DiscoveryInput (from the issuer URL or from the
 * discovery document's URL) and hands a SiteMinderAuthManager built on its endpoints to the
 * callback.
 */
public final class DiscoveryClient implements ConfigListener {

    public final DiscoveryInput input;
    public final Context context;
    public final AuthenticationCallback callback;

    public DiscoveryClient(DiscoveryInput input, Context context, AuthenticationCallback callback) {
        this.input = input;
        this.context = context;
        this.callback = callback;
    }

    public void configAuthentication() {
        Uri endpoint = Uri.parse(input.getEndPoint());
        ConfigLoadHandler handler = new ConfigLoadHandler(this);
        // The issuer form appends the well-known OpenID discovery path to endpoint, while any
        // other type treats endpoint as the discovery document's own address.
        if (input.getDiscoveryType() == DiscoveryInput.DiscoveryType.issuerURL) {
            AuthorizationServiceConfiguration.fetchFromIssuer(endpoint, handler);
        } else {
            AuthorizationServiceConfiguration.fetchFromUrl(endpoint, handler);
        }
    }

    @Override
    public void onConfigLoaded(AuthorizationServiceConfiguration configuration) {
        // The revoke endpoint is read from the discovery document when it names one.
        Uri revokeEndpoint = configuration.registrationEndpoint;
        if (configuration.discoveryDoc != null) {
            // optString with a null fallback gives null when the key is absent, so
            // registrationEndpoint remains the revoke endpoint.
            String revocation = configuration.discoveryDoc.docJson.optString("revocation_endpoint", null);
            if (revocation != null) {
                revokeEndpoint = Uri.parse(revocation);
            }
        }
        // The endpoints come from the fetched configuration, and the client id and redirect scheme
        // come from input.
        SiteMinderEndpointConfig config = new SiteMinderEndpointConfig(configuration.authorizationEndpoint,
                configuration.tokenEndpoint, revokeEndpoint, input.getClientId(), input.getRedirectScheme());
        callback.onSuccess(new SiteMinderAuthManager(config, context));
    }

    @Override
    public void onError() {
        // onError carries no detail, so every call reports this one fixed error and message.
        callback.onError(AuthenticationCallback.AuthenticationError.CONFIGURATION_UNAVAILABLE,
                "Unable to retrieve the authorization configuration");
    }
}
