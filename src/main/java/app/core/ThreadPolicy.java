package app.core;

import com.airbnb.lottie.value.Keyframe;

/**
 * One small value object with three uses, chosen by the constructor:
 * new ThreadPolicy(mode) is the policy for a throwable that escapes a pool thread (11 ignores it,
 * 12 logs it, any other mode rethrows it; SHARED_POOL is the one every pool shares);
 * new ThreadPolicy() is the empty keyframe sequence of an animation, and the key under which a
 * write context keeps one reusable object.
 */
public final class ThreadPolicy implements SharedPoolHolder, FloatSequence {
    public final int mode;

    public ThreadPolicy(int mode) {
        this.mode = mode;
    }

    public ThreadPolicy() {
        this(0);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final float getOffset() {
        return 0.0f;
    }

    @Override
    public final float getLength() {
        return 1.0f;
    }

    @Override
    public final boolean isInRange(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean isBeyond(float value) {
        return false;
    }

    @Override
    public final Keyframe getSegment() {
        throw new IllegalStateException("not implemented");
    }
}
