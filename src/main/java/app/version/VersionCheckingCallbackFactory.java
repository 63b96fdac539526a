package app.version;

import android.content.Context;

import app.resolve.ValueResolver;

import v1.a.a;

/**
 * Despite the name, get() returns a new VersionCheckUseCase built from the current context and
 * ValueResolver.
 */
public final class VersionCheckingCallbackFactory implements a {
    public final a<Context> contextProvider;

    public final a<ValueResolver> settingsProvider;

    public VersionCheckingCallbackFactory(a<Context> contextProvider2, a<ValueResolver> settingsProvider2) {
        this.contextProvider = contextProvider2;
        this.settingsProvider = settingsProvider2;
    }

    @Override
    public Object get() {
        return new VersionCheckUseCase(this.contextProvider.get(), this.settingsProvider.get());
    }
}
