package app.di.internal;

/** A provider implementation that returns an object instance. */
public final class InstanceProvider<T> implements v1.a.a<T> {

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
