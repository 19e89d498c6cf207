package app.core;

/**
 * Applies a progress fraction to a Lottie drawable, queueing itself to retry if the composition is
 * not loaded yet.
 */
public final class LottieProgressTask implements LazyCompositionTask {
    public final int action;
    public final com.airbnb.lottie.b drawable;
    public final float progress;

    @Override
    public final void run() {
        int i = this.action;
        float f = this.progress;
        com.airbnb.lottie.b bVar = this.drawable;
        switch (i) {
            case 0:
                CompositionData composition = bVar.b;
                if (composition == null) {
                    // Re-queued with the same action so it runs again once a composition is set.
                    bVar.h.add(new LottieProgressTask(bVar, f, 0));
                    return;
                } else {
                    // Progress maps linearly onto frames; start 0, end 100 and f 0.25 seek to
                    // frame 25, and the cast truncates.
                    bVar.s((int) MathHelper.lerp(composition.startFrame, composition.endFrame, f));
                    return;
                }
            case 1:
                bVar.u(f);
                return;
            default:
                CompositionData composition2 = bVar.b;
                if (composition2 == null) {
                    bVar.h.add(new LottieProgressTask(bVar, f, 2));
                    return;
                } else {
                    float d = MathHelper.lerp(composition2.startFrame, composition2.endFrame, f);
                    FrameAnimator animator = bVar.c;
                    // Only the upper bound of the frame range moves; the current minimum is kept.
                    animator.setFrameRange(animator.minFrame, d);
                    return;
                }
        }
    }

    public LottieProgressTask(com.airbnb.lottie.b bVar, float f, int i) {
        this.action = i;
        this.drawable = bVar;
        this.progress = f;
    }
}
