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

    // The segmented player (PlaybackStateHandler): the effect text and its parsed pattern, the
    // segment playing, positions in ms and the play settings.
    public String sourceUrl;
    public HapticPattern playlist;
    public int index;
    /** Where the next run starts, in ms; a seek sets it. */
    public int position;
    /** Start of the segment played last, in ms. */
    public int lastPosition;
    public long startTime;
    /** The effect text from a seek's position, played next instead of the current segment. */
    public String resolvedUrl;
    /** The effect text being played. */
    public String currentUrl;
    /** Intensity and frequency handed to ImageFilterTask. */
    public int bitrate;
    public int quality;
    /** 6 while playing, 7 paused, 9 ended, 2 reset by a clock change. */
    public int playMode;
    /** The second value of the last setState. */
    public int playModeDetail;
    public int retryCount;
    public int maxRetries;
    /** Wait before a repeat starts again, in ms. */
    public int initialDelay;

    public void setState(int mode, int detail) {
        playMode = mode;
        playModeDetail = detail;
    }
}
