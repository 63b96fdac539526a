/*
 * Exposes a fragment's arguments Bundle as a no-argument Kotlin function, for example as the
 * argument source of NavArgsLazy, and fails instead of returning null.
 */
package com.welnevo.app.presentation.plan_route;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments throws IllegalStateException here, so any lazy args
        // backed by this provider fail on first read.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        // Zero is the arity passed to the Kotlin Lambda base, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
