/*
 * Supplies a fresh EnvironmentUrlResolver on each get(), built from one EncryptedValues taken from
 * the wrapped provider. A null from that provider is passed through, and the resolver then returns
 * null URLs.
 */
package app.config2;

import app.crypto.EncryptedValues;

import javax.inject.Provider;

public final class EnvironmentUrlResolverFactory implements Provider {

    public final Provider<EncryptedValues> settingsProvider;

    public EnvironmentUrlResolverFactory(Provider<EncryptedValues> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        EncryptedValues settings = this.settingsProvider.get();
        return new EnvironmentUrlResolver(settings);
    }
}
