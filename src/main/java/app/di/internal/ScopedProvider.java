package app.di.internal;

import javax.inject.Provider;

/**
 * A provider that memoizes the instance returned by another provider and fails when a
 * recursive invocation returns a different result.
 */
public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel for "no instance yet"; a null result from the provider is stored and counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * An already scoped provider is returned as it is, so wrapping twice adds no second cache.
     */
    public static <P extends Provider<T>, T> Provider<T> wrap(P provider) {
        if (provider instanceof ScopedProvider) {
            return (Provider<T>) provider;
        }
        return new ScopedProvider<>(provider);
    }

    /**
     * Returns returnedInstance unless currentInstance was already set to another object:
     * (UNINITIALIZED, x) gives x, (x, x) gives x, (x, y) throws.
     */
    public static Object checkNotRecursive(Object currentInstance, Object returnedInstance) {
        // guard against recursive invocation of scoped providers, as this is misleading.
        boolean isAlreadyInitialized = currentInstance != UNINITIALIZED;
        if (isAlreadyInitialized && currentInstance != returnedInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + returnedInstance
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
        return returnedInstance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // this cast is safe, since we only set the component type T into instance.
        Object result = instance;
        // Double-checked: the volatile read skips the lock once set, and the second read under the
        // lock keeps two threads from both calling provider.get(). If provider.get() throws,
        // instance stays UNINITIALIZED and the next call tries again.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = checkNotRecursive(instance, result);
                    /* Null out provider to free referenced objects. */
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
