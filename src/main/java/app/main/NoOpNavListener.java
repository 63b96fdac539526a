/*
 * Reselect listener that ignores a further tap on the already selected bottom navigation item. The
 * shared instance lets every registration reuse one object.
 */
package app.main;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpNavListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public static final NoOpNavListener instance = new NoOpNavListener();

    @Override
    public final void onNavigationItemReselected(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
