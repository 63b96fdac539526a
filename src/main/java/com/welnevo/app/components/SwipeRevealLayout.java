package com.welnevo.app.components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.map.view.SwipeRevealDragCallback;
import app.map.view.SwipeRevealGestureListener;

/**
 * Layout of two children: revealView (the first) lies under contentView (the last), which is
 * dragged sideways to uncover it. SwipeRevealDragCallback holds the drag rules and
 * SwipeRevealGestureListener keeps the parent from taking the touches once a drag has begun.
 *
 * mode is the edge the reveal view sits on: 1 the left one (the content moves right, by up to
 * the reveal view's width), 2 the right one (the content moves left). reveal() brings the content
 * back to dragBounds, its place at rest; hide() moves it aside over the whole width of the reveal
 * view. With orientation 1 the reveal view moves along with the content; with 0 it stays put
 * under it.
 */
public final class SwipeRevealLayout extends ViewGroup {
    /** A release faster than this, in dp per second, is a fling. */
    private static final int MIN_FLING_VELOCITY_DP = 300;

    public View contentView;
    public View revealView;
    public final Rect dragBounds = new Rect();
    public final ViewDragHelper dragHelper;
    public int mode = 2;
    public int orientation = 0;
    public boolean scrolling;
    public final int settleThreshold = MIN_FLING_VELOCITY_DP;
    public final int touchSlop;

    private final GestureDetectorCompat gestureDetector;
    private boolean hidden;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, 1.0f, new SwipeRevealDragCallback(this));
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
        gestureDetector = new GestureDetectorCompat(context, new SwipeRevealGestureListener(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            revealView = getChildAt(0);
            contentView = getChildAt(getChildCount() - 1);
        } else if (getChildCount() == 1) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (contentView != null) {
            contentView.layout(left, top, left + contentView.getMeasuredWidth(), top + contentView.getMeasuredHeight());
            dragBounds.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        }
        if (revealView != null) {
            // The reveal view sits against the edge that mode names: under the content with
            // orientation 0, just outside it with orientation 1, from where it comes in with the
            // content.
            int revealWidth = revealView.getMeasuredWidth();
            int revealLeft;
            if (mode == 2) {
                revealLeft = orientation == 1 ? right : right - revealWidth;
            } else {
                revealLeft = orientation == 1 ? left - revealWidth : left;
            }
            revealView.layout(revealLeft, top, revealLeft + revealWidth, top + revealView.getMeasuredHeight());
        }
        // A new layout puts the content back at rest; a hidden one is moved aside again.
        if (hidden) {
            hide(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Taps go on to the children; a drag that has begun is kept here.
        return scrolling || dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** Brings the content back to dragBounds, sliding when animate is true. */
    public final void reveal(boolean animate) {
        hidden = false;
        moveContentTo(dragBounds.left, animate);
    }

    /** Moves the content aside by the reveal view's width, towards the side opposite mode's edge. */
    public final void hide(boolean animate) {
        hidden = true;
        int revealWidth = revealView != null ? revealView.getWidth() : 0;
        int left = mode == 1 ? dragBounds.left + revealWidth : mode == 2 ? dragBounds.left - revealWidth : dragBounds.left;
        moveContentTo(left, animate);
    }

    private void moveContentTo(int left, boolean animate) {
        if (contentView == null) {
            return;
        }
        if (animate) {
            dragHelper.smoothSlideViewTo(contentView, left, dragBounds.top);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            int dx = left - contentView.getLeft();
            contentView.offsetLeftAndRight(dx);
            // With orientation 1 the reveal view travels with the content, as during a drag.
            if (orientation == 1 && revealView != null) {
                revealView.offsetLeftAndRight(dx);
            }
        }
    }

    /** The release velocity in dp per second, compared with settleThreshold. */
    public static final int projectedPosition(SwipeRevealLayout layout, int velocity) {
        return (int) (velocity / layout.getResources().getDisplayMetrics().density);
    }

    /**
     * Where a release without a fling decides between reveal and hide: halfway across the reveal
     * view, measured from the content's left edge at rest in mode 1 and from its right edge in
     * mode 2.
     */
    public static final int halfwayPoint(SwipeRevealLayout layout) {
        int revealWidth = layout.revealView != null ? layout.revealView.getWidth() : 0;
        if (layout.mode == 1) {
            return layout.dragBounds.left + revealWidth / 2;
        }
        return layout.dragBounds.right - revealWidth / 2;
    }

    /** How far the content is from the nearer of its two resting places, in pixels. */
    public static final int scrollDistance(SwipeRevealLayout layout) {
        View content = layout.contentView;
        if (content == null) {
            return 0;
        }
        int revealWidth = layout.revealView != null ? layout.revealView.getWidth() : 0;
        if (layout.mode == 1) {
            int hiddenLeft = layout.dragBounds.left + revealWidth;
            return Math.min(content.getLeft() - layout.dragBounds.left, hiddenLeft - content.getLeft());
        }
        int hiddenRight = layout.dragBounds.right - revealWidth;
        return Math.min(content.getRight() - hiddenRight, layout.dragBounds.right - content.getRight());
    }
}
