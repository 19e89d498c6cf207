package app.core;

import com.airbnb.lottie.LottieDrawable;

/**
 * Applies a progress fraction to a Lottie drawable, queueing itself to retry if the composition is
 * not loaded yet.
 */
public final class LottieProgressTask implements Runnable {
    public final int action;
    public final LottieDrawable drawable;
    public final float progress;

    @Override
    public final void run() {
        // Each call queues itself on the drawable until a composition is set; progress then maps
        // linearly onto frames, e.g. start 0, end 100 and 0.25 give frame 25. Action 0 sets the
        // minimum frame, 1 the current progress, any other the maximum frame (the minimum is kept).
        switch (this.action) {
            case 0:
                this.drawable.setMinProgress(this.progress);
                return;
            case 1:
                this.drawable.setProgress(this.progress);
                return;
            default:
                this.drawable.setMaxProgress(this.progress);
                return;
        }
    }

    public LottieProgressTask(LottieDrawable bVar, float f, int i) {
        this.action = i;
        this.drawable = bVar;
        this.progress = f;
    }
}
