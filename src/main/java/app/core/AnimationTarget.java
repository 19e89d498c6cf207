package app.core;

/**
 * Told when its animation has finished.
 */
public interface AnimationTarget {
    void onAnimationFinished();
}
