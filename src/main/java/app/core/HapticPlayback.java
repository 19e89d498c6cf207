package app.core;

/**
 * Plays a haptic effect, given as text, and stops it.
 */
public interface HapticPlayback {
    void start(String effects);

    void stop();
}
