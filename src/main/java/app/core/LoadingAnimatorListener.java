/*
 * Animator update listener that forwards each frame to one of three alpha updaters on LoadingView.
 * The updater is chosen by kind: 0 selects the first, 1 the second, and any other value the third.
 */
package app.core;

import android.animation.ValueAnimator;

import com.huawei.businessui.baseui.widget.LoadingView;

public final class LoadingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final LoadingView view;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int kind = this.kind;
        final LoadingView loadingView = this.view;
        switch (kind) {
            case 0:
                loadingView.updateFirstAlpha(valueAnimator);
                return;
            case 1:
                loadingView.updateSecondAlpha(valueAnimator);
                return;
            default:
                loadingView.updateThirdAlpha(valueAnimator);
        }
    }

    /**
     * Kind is fixed at construction, so one instance always drives the same updater.
     */
    public LoadingAnimatorListener(LoadingView view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }
}
