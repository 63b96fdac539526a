/*
 * Exposes a fragment's arguments Bundle as a no-argument Kotlin function for NavArgsLazy to call
 * when it parses navigation arguments; a fragment without arguments makes the call throw
 * IllegalStateException instead of returning null.
 */
package com.welnevo.app.presentation.promos;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromoDetailFragment$ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public PromoDetailFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
