package com.welnevo.app.presentation.map;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function that returns a bundle containing the arguments given to a fragment.
 */
public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        // Missing arguments fail at once, with the fragment named in the message, instead of
        // returning null.
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    /**
     * @param fragment [Fragment] containing the arguments.
     */
    public FragmentArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0, which takes no parameters.
        super(0);
        this.fragment = fragment;
    }
}
