/*
 * Screen built through BaseScreen from a context with a null second argument. Both parameters must
 * be non-null.
 */
package app.main;

import android.content.Context;

import app.presentation.base.BaseScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MainRouter extends BaseScreen {

    public MainRouter(Context context, MainRouting mainRouting) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mainRouting, "mainRouting");
    }
}
