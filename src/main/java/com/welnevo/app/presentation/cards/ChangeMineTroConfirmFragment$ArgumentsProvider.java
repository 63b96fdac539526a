package com.welnevo.app.presentation.cards;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import x1.n.b.a;
import x1.n.c.i;

public final class ChangeMineTroConfirmFragment$ArgumentsProvider extends i implements a<Bundle> {
    public final Fragment fragment;

    public ChangeMineTroConfirmFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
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
