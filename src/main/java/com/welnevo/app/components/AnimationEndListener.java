package com.welnevo.app.components;

import android.animation.Animator;

import x1.n.b.a;
import x1.n.c.h;

/**
 * Animation listener that executes callback when animation is over
 *
 * Parameters:
 *  onEnd -> function to execute when the animation is over, may be null
 */
public final class AnimationEndListener implements Animator.AnimatorListener {

    /**
     * Null means no callback. A non-null callback runs once each time an animation using this
     * listener ends.
     */
    public final a onEnd;

    public AnimationEndListener(a onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        h.f(animator, "animator");
        // This also runs after a cancel, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        if (this.onEnd != null) onEnd.a();
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        h.f(animator, "animator");
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        h.f(animator, "animator");
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        h.f(animator, "animator");
    }
}
