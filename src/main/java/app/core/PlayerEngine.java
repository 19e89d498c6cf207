package app.core;

/**
 * The backend a segmented haptic player (PlaybackStateHandler) plays through: start and stop
 * from HapticPlayback, and the backend's version, by which ImageFilterTask picks its frequency
 * range (24 and up: the wider one).
 */
public interface PlayerEngine extends HapticPlayback {
    int currentPosition();
}
