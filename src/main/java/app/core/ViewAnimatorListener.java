/*
 * Animator listener that tells its target the animation is finished when it ends; start, repeat
 * and cancel are ignored.
 */
package app.core;

import android.animation.Animator;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final AnimationTarget target;

    public ViewAnimatorListener(AnimationTarget animationTarget) {
        this.target = animationTarget;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the target is notified in that case
        // too.
        this.target.onAnimationFinished();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
