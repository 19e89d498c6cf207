package app.core;

/**
 * A haptic player with a media-player style life cycle: play a haptic effect file, or prepare,
 * start, stop, reset and release it step by step.
 */
public interface HapticEngine {
    void play(String fileName, int repeat, int delay, int amplitude, int frequency);

    boolean isPlaying();

    void prepare();

    void release();

    void reset();

    void start();

    void stop();
}
