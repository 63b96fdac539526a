// Part of the backend stand-in (see BackendStandIn): the OIDC sign-in service of ServiceUrls
// authHosts under ApiEndpoints.continuousAuthenticationIssuer (/affwebservices/CASSO/oidc/<client>):
// the discovery document, an HTML login page whose form checks the user's password and sends the
// browser back to the app's redirect URI with a code, the token endpoint (authorization code with
// PKCE, refresh token) and token revocation.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SignInService implements Service {

    static final String PREFIX = "/affwebservices/CASSO/oidc/";

    private final Store store;
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();

    SignInService(Store store) {
        this.store = store;
    }

    /** What an authorization code stands for until the token endpoint takes it. */
    private static final class Grant {
        final String uid;
        final String clientId;
        final String redirectUri;
        final String codeChallenge;
        final String challengeMethod;
        final long expiresAt = System.currentTimeMillis() + 600_000L;

        Grant(String uid, String clientId, String redirectUri, String codeChallenge, String challengeMethod) {
            this.uid = uid;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.codeChallenge = codeChallenge;
            this.challengeMethod = challengeMethod;
        }
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (!call.path.startsWith(PREFIX)) {
            return false;
        }
        String rest = call.path.substring(PREFIX.length());
        int slash = rest.indexOf('/');
        String issuerName = slash < 0 ? rest : rest.substring(0, slash);
        String endpoint = slash < 0 ? "" : rest.substring(slash);
        String issuer = store.baseUrl + PREFIX + issuerName;
        switch (endpoint) {
            case "/.well-known/openid-configuration":
                call.json(200, discovery(issuer));
                return true;
            case "/authorize":
                if (call.method.equals("POST")) {
                    submitLogin(call, issuer);
                } else {
                    showLogin(call, issuer, null, 200);
                }
                return true;
            case "/token":
                token(call);
                return true;
            case "/revoke":
                String token = call.formValue("token");
                if (token == null) {
                    token = call.param("token");
                }
                if (token != null) {
                    store.revoke(token);
                }
                // RFC 7009: an unknown token is answered like a revoked one.
                call.send(200, null, new byte[0]);
                return true;
            case "/userinfo":
                JsonObject user = store.requireCaller(call);
                JsonObject profile = Store.profile(user);
                JsonObject info = new JsonObject();
                info.addProperty("sub", Store.uid(user));
                info.addProperty("email", Store.str(profile, "welnevoUserEmail"));
                info.addProperty("given_name", Store.str(profile, "welnevoUserNombre"));
                info.addProperty("family_name", Store.str(profile, "cepsaUserApellido1"));
                call.json(200, info);
                return true;
            // The key set served here is always empty, unlike an OpenID Connect provider that
            // signs ID tokens with RS256 as the discovery document above advertises, which
            // publishes the public keys for those signatures at its jwks_uri.
            case "/jwks":
                JsonObject keys = new JsonObject();
                keys.add("keys", new JsonArray());
                call.json(200, keys);
                return true;
            default:
                return false;
        }
    }

    private JsonObject discovery(String issuer) {
        JsonObject document = new JsonObject();
        document.addProperty("issuer", issuer);
        document.addProperty("authorization_endpoint", issuer + "/authorize");
        document.addProperty("token_endpoint", issuer + "/token");
        document.addProperty("revocation_endpoint", issuer + "/revoke");
        document.addProperty("userinfo_endpoint", issuer + "/userinfo");
        document.addProperty("jwks_uri", issuer + "/jwks");
        document.add("response_types_supported", strings("code"));
        document.add("subject_types_supported", strings("public"));
        document.add("id_token_signing_alg_values_supported", strings("RS256"));
        document.add("scopes_supported", strings("openid"));
        document.add("grant_types_supported", strings("authorization_code", "refresh_token"));
        document.add("code_challenge_methods_supported", strings("S256", "plain"));
        document.add("token_endpoint_auth_methods_supported", strings("none"));
        return document;
    }

    private void showLogin(Call call, String issuer, String message, int status) throws IOException {
        String[] carried = {"client_id", "redirect_uri", "state", "response_type", "scope", "nonce", "code_challenge", "code_challenge_method"};
        StringBuilder hidden = new StringBuilder();
        for (String name : carried) {
            String value = call.method.equals("POST") ? call.formValue(name) : call.param(name);
            if (value != null) {
                hidden.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"").append(html(value)).append("\">\n");
            }
        }
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>\n"
                + "<h1>Sign in</h1>\n"
                + (message == null ? "" : "<p class=\"error\">" + html(message) + "</p>\n")
                + "<form method=\"post\" action=\"" + html(issuer + "/authorize") + "\">\n" + hidden
                + "<label>User <input type=\"text\" name=\"username\" autocomplete=\"username\"></label>\n"
                + "<label>Password <input type=\"password\" name=\"password\" autocomplete=\"current-password\"></label>\n"
                + "<button type=\"submit\">Sign in</button>\n</form>\n</body></html>\n";
        call.text(status, "text/html", page);
    }

    private void submitLogin(Call call, String issuer) throws IOException {
        String clientId = call.formValue("client_id");
        String redirectUri = call.formValue("redirect_uri");
        if (clientId == null || clientId.isEmpty() || redirectUri == null || redirectUri.isEmpty()) {
            showLogin(call, issuer, "The request names no client or redirect URI.", 400);
            return;
        }
        JsonObject user = store.checkPassword(call.formValue("username"), call.formValue("password"));
        if (user == null) {
            showLogin(call, issuer, "Wrong user or password.", 401);
            return;
        }
        String code = store.randomId();
        codes.put(code, new Grant(Store.uid(user), clientId, redirectUri,
                call.formValue("code_challenge"), call.formValue("code_challenge_method")));
        StringBuilder location = new StringBuilder(redirectUri);
        location.append(redirectUri.contains("?") ? '&' : '?').append("code=").append(encode(code));
        String state = call.formValue("state");
        if (state != null) {
            location.append("&state=").append(encode(state));
        }
        call.redirect(location.toString());
    }

    private void token(Call call) throws IOException {
        String grantType = call.formValue("grant_type");
        String clientId = call.formValue("client_id");
        Store.Session session;
        if ("authorization_code".equals(grantType)) {
            Grant grant = codes.remove(String.valueOf(call.formValue("code")));
            if (grant == null || System.currentTimeMillis() > grant.expiresAt) {
                fail(call, "invalid_grant", "Unknown or expired code");
                return;
            }
            if (clientId != null && !clientId.equals(grant.clientId)
                    || !grant.redirectUri.equals(call.formValue("redirect_uri"))) {
                fail(call, "invalid_grant", "The code was issued to another client or redirect URI");
                return;
            }
            if (grant.codeChallenge != null && !verifierMatches(grant, call.formValue("code_verifier"))) {
                fail(call, "invalid_grant", "PKCE verification failed");
                return;
            }
            session = store.openSession(grant.uid, grant.clientId);
        } else if ("refresh_token".equals(grantType)) {
            session = store.sessionOf(call.formValue("refresh_token"));
            if (session == null || !call.formValue("refresh_token").equals(session.refreshToken)) {
                fail(call, "invalid_grant", "Unknown or revoked refresh token");
                return;
            }
        } else {
            fail(call, "unsupported_grant_type", "Grant type " + grantType + " is not supported");
            return;
        }
        // The token response carries no id_token, unlike an OpenID Connect provider, which returns
        // one from the token endpoint when an authorization code granted with the openid scope is
        // exchanged.
        JsonObject response = new JsonObject();
        response.addProperty("access_token", store.issueAccessToken(session));
        response.addProperty("token_type", "Bearer");
        response.addProperty("expires_in", 3600);
        response.addProperty("refresh_token", session.refreshToken);
        response.addProperty("scope", "openid");
        call.setHeader("Cache-Control", "no-store");
        // The web pages' session cookie, which the app also reads from the refresh token.
        call.setHeader("Set-Cookie", "SMSESSION=" + session.sessionToken + "; Path=/; HttpOnly");
        call.json(200, response);
    }

    private static boolean verifierMatches(Grant grant, String verifier) {
        if (verifier == null) {
            return false;
        }
        if ("plain".equals(grant.challengeMethod)) {
            return verifier.equals(grant.codeChallenge);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(grant.codeChallenge);
        } catch (Exception e) {
            return false;
        }
    }

    private static void fail(Call call, String error, String description) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        call.json(400, body);
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
