/*
 * Injection factory that returns a new VersionCheckUseCase on every get(), built from one Android
 * context and one value resolver. No VersionCheckingCallback is created here, and nothing is
 * cached between calls.
 */
package app.version;

import android.content.Context;

import app.resolve.ValueResolver;

import javax.inject.Provider;

public final class VersionCheckingCallbackFactory implements Provider {
    public final Provider<Context> contextProvider;

    public final Provider<ValueResolver> settingsProvider;

    public VersionCheckingCallbackFactory(Provider<Context> contextProvider2, Provider<ValueResolver> settingsProvider2) {
        this.contextProvider = contextProvider2;
        this.settingsProvider = settingsProvider2;
    }

    @Override
    public Object get() {
        return new VersionCheckUseCase(this.contextProvider.get(), this.settingsProvider.get());
    }
}
