/*
 * Animator update listener bound to a SwipeMenuLayout. On each animation frame it passes the
 * layout and the animator to one of two static SwipeMenuLayout methods, chosen by mode.
 */
package app.core;

import android.animation.ValueAnimator;

import com.huawei.businessui.baseui.widget.SwipeMenuLayout;

/**
 * An animation listener that forwards the animation to a SwipeMenuLayout.
 */
public final class SwipeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SwipeMenuLayout layout;

    public SwipeAnimatorListener(SwipeMenuLayout target, int mode) {
        this.mode = mode;
        layout = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 calls b; any other mode calls a. The mode is fixed at construction.
        switch (mode) {
            case 0:
                SwipeMenuLayout.b(layout, animation);
                break;

            default:
                SwipeMenuLayout.a(layout, animation);
                break;
        }
    }
}
