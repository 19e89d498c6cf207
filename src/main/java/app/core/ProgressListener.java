package app.core;

/**
 * Receives each progress change as a ProgressInfo.
 */
public interface ProgressListener {
    /**
     * Called when the progress changes.
     *
     * @param progressInfo contains information about the current progress.
     */
    void progressChanged(ProgressInfo progressInfo);
}
