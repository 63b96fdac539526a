package com.welnevo.app.presentation.cards;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import x1.n.b.a;
import x1.n.c.i;

/**
 * Supplies the fragment's arguments to argsLazy.
 */
public final class CarrefourCardVinculationFormFragment$ArgumentsLookup extends i implements a<Bundle> {
    public final Fragment $this_navArgs;

    public CarrefourCardVinculationFormFragment$ArgumentsLookup(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle a() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // A fragment created without arguments fails here with IllegalStateException instead of
        // yielding null.
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(v.d.b.a.a.q(v.d.b.a.a.y("Fragment "), this.$this_navArgs, " has null arguments"));
    }
}
