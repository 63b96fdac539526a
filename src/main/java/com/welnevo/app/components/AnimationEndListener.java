package com.welnevo.app.components;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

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
    public final Function0 onEnd;

    public AnimationEndListener(Function0 onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // This also runs after a cancel, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        if (this.onEnd != null) onEnd.invoke();
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
