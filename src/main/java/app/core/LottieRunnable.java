package app.core;

import com.airbnb.lottie.LottieDrawable;

/**
 * Runs one of two calls on the animation chosen by kind: 0 resumes it, any other value plays it
 * from the start.
 */
public final class LottieRunnable implements Runnable {
    public final int kind;

    public final LottieDrawable animation;

    @Override
    public final void run() {
        final int kind = this.kind;
        final LottieDrawable animation = this.animation;
        switch (kind) {
            case 0:
                animation.resumeAnimation();
                return;
            default:
                animation.playAnimation();
        }
    }

    public LottieRunnable(LottieDrawable animation, int kind) {
        super();
        this.kind = kind;
        this.animation = animation;
    }
}
