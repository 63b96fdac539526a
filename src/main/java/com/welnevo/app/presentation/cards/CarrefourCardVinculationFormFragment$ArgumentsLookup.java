/*
 * Supplies the fragment's arguments Bundle to the NavArgsLazy that builds its navigation args. It
 * throws IllegalStateException, naming the fragment, when the fragment has no arguments.
 */
package com.welnevo.app.presentation.cards;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarrefourCardVinculationFormFragment$ArgumentsLookup extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public CarrefourCardVinculationFormFragment$ArgumentsLookup(Fragment fragment) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
