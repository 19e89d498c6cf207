package app.core;

/**
 * Receives each progress change as a ProgressEvent.
 */
public interface ProgressListener {
    /**
     * Called when the progress changes.
     *
     * @param progressEvent contains information about the current progress.
     */
    void progressChanged(ProgressEvent progressEvent);
}
