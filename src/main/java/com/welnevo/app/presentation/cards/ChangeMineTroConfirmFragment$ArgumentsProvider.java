/*
 * Supplies the host fragment's argument Bundle to the navigation-args lazy loader, which calls
 * invoke when the arguments are first read. A fragment with no arguments makes it throw an
 * IllegalStateException that names the fragment.
 */
package com.welnevo.app.presentation.cards;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeMineTroConfirmFragment$ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ChangeMineTroConfirmFragment$ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Fragment ");
        builder.append(this.fragment);
        builder.append(" has null arguments");
        throw new IllegalStateException(builder.toString());
    }
}
