/*
 * Scrolls the fragment's NestedScrollView back to its last saved vertical position when run.
 */
package app.planroute;

import androidx.core.widget.NestedScrollView;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

public final class ScrollToSelectedRunnable implements Runnable {
   public final PoiListObserver host;

   @Override
   public final void run() {
      PlanRouteDetailFragment fragment = this.host.fragment;
      NestedScrollView scrollView = fragment.scrollView;
      // The position is read when the runnable runs, not when it is built, and the scroll is
      // skipped if the view or the position is null; x stays at 0.
      Integer scrollPosition = fragment.lastScrollPosition;
      if (scrollView != null && scrollPosition != null) {
         scrollView.scrollTo(0, scrollPosition);
      }

   }

   public ScrollToSelectedRunnable(PoiListObserver host) {
      this.host = host;
   }
}
