/*
 * Scrolls the owner fragment's scroll view to a stored vertical offset with horizontal offset
 * zero. It does nothing if that view is null when the runnable runs.
 */
package app.map.poi;

import androidx.core.widget.NestedScrollView;

public final class ScrollRunnable implements Runnable {
    @Override
    public final void run() {
        NestedScrollView scrollHost = this.owner.fragment.scrollView;
        if (scrollHost != null) scrollHost.scrollTo(0, this.scrollY);
    }

    public final PoiSelectionObserver owner;
    public final Integer scrollY;

    public ScrollRunnable(PoiSelectionObserver owner, Integer scrollY) {
        this.owner = owner;
        this.scrollY = scrollY;
    }
}
