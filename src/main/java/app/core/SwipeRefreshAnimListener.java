/*
 * Animation listener for SwipeRefreshLayout whose behaviour depends on kind. Kind 0 acts only when
 * an animation ends, starting the scale-down animation unless getMScale() is true. Any other kind
 * logs start, repeat and end. When such an animation ends, it either begins the refresh spinner
 * and optionally notifies the listener, or resets the layout when mRefreshing is false.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.animation.Animation;

import com.elvatra.qiankun.base.widget.swiperefreshlayout.SwipeRefreshLayout;

public final class SwipeRefreshAnimListener implements Animation.AnimationListener {
    public final int kind;
    public final SwipeRefreshLayout view;

    public SwipeRefreshAnimListener(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.kind = i;
        this.view = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i = this.kind;
        SwipeRefreshLayout swipeRefreshLayout = this.view;
        switch (i) {
            case 0:
                // With getMScale() true no scale-down is started here, so the spinner keeps its
                // current scale.
                if (!swipeRefreshLayout.getMScale()) {
                    swipeRefreshLayout.startScaleDownAnimation(null);
                }
                break;
            default:
                Logger2.INSTANCE.debugArgs("SwipeRefreshLayout", "onAnimationEnd");
                if (swipeRefreshLayout.mRefreshing) {
                    // The progress drawable is made fully opaque before it starts, so the spinning
                    // indicator is visible for the whole refresh.
                    SwipeRefreshLayout.progressOf(swipeRefreshLayout).setAlpha(255);
                    SwipeRefreshLayout.progressOf(swipeRefreshLayout).start();
                    // onRefresh is called only when getMNotify() is true and a listener is set. A
                    // refresh with notify off starts the spinner without calling the listener.
                    if (swipeRefreshLayout.getMNotify() && swipeRefreshLayout.getMListener() != null) {
                        OnRefreshListener mListener = swipeRefreshLayout.getMListener();
                        Intrinsics.checkNotNull(mListener);
                        mListener.onRefresh();
                    }
                    // Stores the spinner view's top after the animation so that later offset
                    // calculations start from where it ended.
                    swipeRefreshLayout.setMCurrentTargetOffsetTop(SwipeRefreshLayout.spinnerViewOf(swipeRefreshLayout).getTop());
                } else {
                    swipeRefreshLayout.reset();
                }
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Logger2.INSTANCE.debugArgs("SwipeRefreshLayout", "onAnimationRepeat");
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Logger2.INSTANCE.debugArgs("SwipeRefreshLayout", "onAnimationStart");
                break;
        }
    }
}
