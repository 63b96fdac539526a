/*
 * ViewDragHelper callback for a SwipeRevealLayout, reading and driving that layout's mode,
 * dragBounds, revealView, contentView, dragHelper and settleThreshold fields. Horizontal drags are
 * clamped to a range one revealView width wide, on the side chosen by mode. Edge drags start only
 * from the edge matching the mode, and revealView follows the content while it moves. On release,
 * a fling or the halfway point decides between reveal and hide. Any mode other than 1 or 2 keeps
 * the child from moving sideways.
 */
package app.map.view;

import android.view.View;

import com.welnevo.app.components.SwipeRevealLayout;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRevealDragCallback extends androidx.customview.widget.ViewDragHelper.Callback {
    public final SwipeRevealLayout revealLayout;

    public SwipeRevealDragCallback(SwipeRevealLayout swipeRevealLayout) {
        super();
        this.revealLayout = swipeRevealLayout;
    }

    /**
     * Returns the allowed left edge for the dragged child. Mode 1 clamps to [dragBounds.left,
     * dragBounds.left + revealView width] and mode 2 to [dragBounds.left - width,
     * dragBounds.left]. For example, in mode 1 with bounds left 0 and width 200, a proposed left
     * of 250 becomes 200 and -30 becomes 0. Any other mode returns the child's current left.
     */
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        Intrinsics.checkNotNullParameter(child, "child");
        SwipeRevealLayout layout = this.revealLayout;
        int mode = layout.mode;
        // A missing revealView counts as width 0, which collapses the range to dragBounds.left.
        int noWidth = 0;
        if (mode != 1) {
            if (mode != 2) {
                return child.getLeft();
            }
            int min = Math.min(left, layout.dragBounds.left);
            SwipeRevealLayout target = this.revealLayout;
            int boundsLeft = target.dragBounds.left;
            View revealView = target.revealView;
            return Math.max(min, boundsLeft - (revealView != null ? revealView.getWidth() : noWidth));
        }
        int boundsLeft = layout.dragBounds.left;
        View revealView = layout.revealView;
        return Math.max(Math.min(left, boundsLeft + (revealView != null ? revealView.getWidth() : noWidth)), this.revealLayout.dragBounds.left);
    }

    /**
     * Hands edge swipes to ViewDragHelper. edgeFlags 1 (EDGE_LEFT) starts a capture only in mode
     * 2, and 2 (EDGE_RIGHT) only in mode 1. The content view is captured with the same pointer,
     * whatever view was touched.
     */
    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        SwipeRevealLayout layout = this.revealLayout;
        if (layout == null) {
            throw null;
        }
        int fromLeftEdge = layout.mode == 2 && edgeFlags == 1 ? 1 : 0;
        int fromRightEdge = this.revealLayout.mode == 1 && edgeFlags == 2 ? 1 : 0;
        if (fromLeftEdge != 0 || fromRightEdge != 0) {
            SwipeRevealLayout target = this.revealLayout;
            View contentView = target.contentView;
            if (contentView != null) {
                androidx.customview.widget.ViewDragHelper dragHelper = target.dragHelper;
                if (dragHelper != null) {
                    dragHelper.captureChildView(contentView, pointerId);
                }
            }
        }
    }

    /**
     * Keeps revealView moving with the content in orientation 1: horizontally by dx in modes 1 and
     * 2, vertically by dy otherwise. Other orientations move nothing here.
     * postInvalidateOnAnimation runs in every case, so the layout redraws on the next frame.
     */
    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        SwipeRevealLayout layout = this.revealLayout;
        if (layout.orientation == 1) {
            int mode = layout.mode;
            if (mode != 1 && mode != 2) {
                View revealView = layout.revealView;
                if (revealView != null) {
                    revealView.offsetTopAndBottom(dy);
                }
            } else {
                View revealView = this.revealLayout.revealView;
                if (revealView != null) {
                    revealView.offsetLeftAndRight(dx);
                }
            }
        }
        ViewCompat.postInvalidateOnAnimation(this.revealLayout);
    }

    /**
     * Decides the final state. The projected position for the x velocity, truncated to int, is
     * compared with plus or minus settleThreshold. With a threshold of 100, a projection of 150
     * counts as flung right and -150 as flung left. A rightward fling hides in mode 1 and reveals
     * in mode 2; a leftward fling does the reverse.
     */
    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        Intrinsics.checkNotNullParameter(releasedChild, "releasedChild");
        SwipeRevealLayout layout = this.revealLayout;
        int velocity = (int) xVelocity;
        int projected = SwipeRevealLayout.projectedPosition(layout, velocity);
        int settleThreshold = this.revealLayout.settleThreshold;
        int flungLeft = 0;
        int flungRight;
        if (projected >= settleThreshold) {
            flungRight = 1;
        } else {
            flungRight = 0;
        }
        // With a threshold of 0, a projection of 0 sets both flags, and flungRight wins because it
        // is checked first.
        if (SwipeRevealLayout.projectedPosition(this.revealLayout, velocity) <= -this.revealLayout.settleThreshold) {
            flungLeft = 1;
        }
        int halfway = SwipeRevealLayout.halfwayPoint(this.revealLayout);
        SwipeRevealLayout target = this.revealLayout;
        int mode = target.mode;
        // A fling decides the state; otherwise the content position relative to the halfway point does
        if (mode != 1) {
            // Any mode other than 1 or 2 leaves the state unchanged.
            if (mode == 2) {
                if (flungRight != 0) {
                    target.reveal(true);
                } else if (flungLeft != 0) {
                    target.hide(true);
                } else {
                    View contentView = target.contentView;
                    if (contentView != null) {
                        // Mode 2 compares the content's right edge with the halfway point: at or
                        // past it reveals, short of it hides. Both calls animate.
                        if (contentView.getRight() < halfway) {
                            this.revealLayout.hide(true);
                        } else {
                            this.revealLayout.reveal(true);
                        }
                    }
                }
            }
        } else if (flungRight != 0) {
            target.hide(true);
        } else if (flungLeft != 0) {
            target.reveal(true);
        } else {
            View contentView = target.contentView;
            if (contentView != null) {
                // Mode 1 compares the content's left edge instead, and the logic is reversed: left
                // of halfway reveals.
                if (contentView.getLeft() < halfway) {
                    this.revealLayout.reveal(true);
                } else {
                    this.revealLayout.hide(true);
                }
            }
        }
    }

    /**
     * Captures the content view directly through dragHelper, whatever child was touched, and
     * returns false so that ViewDragHelper does not capture that child itself.
     */
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        Intrinsics.checkNotNullParameter(child, "child");
        SwipeRevealLayout layout = this.revealLayout;
        if (layout == null) {
            throw null;
        }
        View contentView = layout.contentView;
        if (contentView != null) {
            androidx.customview.widget.ViewDragHelper dragHelper = layout.dragHelper;
            if (dragHelper != null) {
                dragHelper.captureChildView(contentView, pointerId);
            }
        }
        return false;
    }
}
