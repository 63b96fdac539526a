package app.main;

import android.content.Context;

import app.presentation.base.BaseScreen;

import x1.n.c.h;

public final class MainRouter extends BaseScreen {

    /**
     * mainRouting is not stored, and the base screen receives null as its second argument.
     */
    public MainRouter(Context context, MainRouting mainRouting) {
        super(context, null);
        h.e(context, "context");
        h.e(mainRouting, "mainRouting");
    }
}
