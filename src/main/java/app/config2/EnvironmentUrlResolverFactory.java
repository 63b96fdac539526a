package app.config2;

import app.crypto.EncryptedValues;

import v1.a.a;

/**
 * Each get() builds a new resolver around whatever EncryptedValues the provider returns.
 */
public final class EnvironmentUrlResolverFactory implements a {

    public final a<EncryptedValues> settingsProvider;

    public EnvironmentUrlResolverFactory(a<EncryptedValues> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        EncryptedValues settings = this.settingsProvider.get();
        return new EnvironmentUrlResolver(settings);
    }
}
