/*
 * Gesture listener that tracks whether the user is scrolling a SwipeRevealLayout. Once the scroll
 * distance reaches touch slop, it stops the parent from intercepting touches. onDown resets both
 * the layout's scrolling flag and scrolledOnce at the start of each gesture; onScroll and onFling
 * set scrolling.
 */
package app.map.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.welnevo.app.components.SwipeRevealLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRevealGestureListener extends GestureDetector.SimpleOnGestureListener {
    public boolean scrolledOnce;
    public final SwipeRevealLayout revealLayout;

    public SwipeRevealGestureListener(SwipeRevealLayout swipeRevealLayout) {
        super();
        this.revealLayout = swipeRevealLayout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.revealLayout.scrolling = false;
        this.scrolledOnce = false;
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        this.revealLayout.scrolling = true;
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        this.revealLayout.scrolling = true;
        if (this.revealLayout.getParent() != null) {
            // scrolledOnce latches: once the distance reaches touchSlop it stays true until the
            // next onDown, so the parent keeps being told not to intercept even if the distance
            // later drops.
            if (!this.scrolledOnce && SwipeRevealLayout.scrollDistance(this.revealLayout) >= this.revealLayout.touchSlop) {
                this.scrolledOnce = true;
            }
            // Called on every scroll event; it passes false until the slop is reached.
            this.revealLayout.getParent().requestDisallowInterceptTouchEvent(this.scrolledOnce);
        }
        return false;
    }
}
