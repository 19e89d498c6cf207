package app.core;

/**
 * What a {@link ThreadedHapticPlayer} plays: the effect file and its play settings, the loaded
 * effect text and whether it is playing.
 */
public final class PlaybackState {
    public String fileName;
    public int repeat;
    public int delay;
    public int amplitude;
    public int frequency;
    /** Factor applied to every event intensity of the effect. */
    public float intensityScale;
    /** The effect text read from the file; null until prepared. */
    public String effect;
    /** Set when start came before the effect was loaded. */
    public boolean pendingStart;
    /** Plays still to come in the current run. */
    public int loopsLeft;
    public volatile boolean playing;
}
