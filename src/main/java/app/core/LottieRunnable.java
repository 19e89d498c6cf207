package app.core;

/**
 * Runs one of two calls on the animation chosen by kind: 0 runs l, any other value runs j.
 */
public final class LottieRunnable implements DeferredTask {
    public final int kind;

    public final com.airbnb.lottie.b animation;

    @Override
    public final void run() {
        final int kind = this.kind;
        final com.airbnb.lottie.b animation = this.animation;
        switch (kind) {
            case 0:
                animation.l();
                return;
            default:
                animation.j();
        }
    }

    public LottieRunnable(com.airbnb.lottie.b animation, int kind) {
        super();
        this.kind = kind;
        this.animation = animation;
    }
}
