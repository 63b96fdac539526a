/*
 * Zero-argument Kotlin function that builds a new SdkActivator on each invocation; the shared
 * INSTANCE is handed to a lazy holder, so an activator is created only when first needed.
 */
package app.lifecycle;

import app.network.SdkActivator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * SdkActivatorFactory : creates a new SdkActivator
 */
public final class SdkActivatorFactory extends Lambda<SdkActivator> implements Function0<SdkActivator> {
    public static final SdkActivatorFactory INSTANCE = new SdkActivatorFactory();

    public SdkActivatorFactory() {
        // An arity of 0 matches Function0.
        super(0);
    }

    @Override
    public SdkActivator invoke() {
        return new SdkActivator();
    }
}
