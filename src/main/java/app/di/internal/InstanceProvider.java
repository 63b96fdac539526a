package app.di.internal;

import javax.inject.Provider;

/** A provider implementation that returns an object instance. */
public final class InstanceProvider<T> implements Provider<T> {

    /**
     * Returned unchanged by every get(); null is accepted and returned.
     */
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {

        return this.instance;
    }
}
