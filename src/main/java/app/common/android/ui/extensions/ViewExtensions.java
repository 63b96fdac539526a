package app.common.android.ui.extensions;

import android.view.View;

/**
 * Shows and hides views.
 */
public final class ViewExtensions {

    private ViewExtensions() {}

    /** Makes view visible. */
    public static void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides view and gives its space up to the layout. */
    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Same as setVisible. */
    public static void show(View view) {
        setVisible(view);
    }

    /** Same as setGone. */
    public static void hide(View view) {
        setGone(view);
    }
}
