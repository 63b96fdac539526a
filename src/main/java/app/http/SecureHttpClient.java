/*
 * Configures a PolicyClient with the given cookie store and an inline policy that reports pinning
 * as enabled, with one CertificatePinner built from AppConfig.scopesByClient as its only entry.
 */
package app.http;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.client.Policy;
import app.client.PolicyClient;
import app.config.AppConfig;
import app.cookie.CookieStore;
import net.valdelia.CertificatePinner;
import net.valdelia.PinValidator;

/**
 * HTTP client with its pinning policy enabled.
 */
public final class SecureHttpClient extends PolicyClient {

    public SecureHttpClient(
            @NonNull CookieStore cookieHandler) {
        super(
                cookieHandler,
                new Policy() {

                    @Override
                    public @NonNull List<PinValidator> getEntries() {
                        // Each call returns a fresh single-element list, so changes a caller makes
                        // to it do not reach later calls.
                        List<PinValidator> entries = new ArrayList<>();
                        entries.add(new CertificatePinner(AppConfig.scopesByClient));
                        return entries;
                    }

                    @Override
                    public boolean isEnabled() {
                        return true;
                    }

                    // Reads AppConfig.isDefaultTarget at each call.
                    @Override
                    public boolean isPersistent() { return AppConfig.isDefaultTarget; }
                });
    }
}
