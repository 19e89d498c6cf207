package app.core;

/**
 * Told by CustomRatingButton when a level switch did not take effect.
 */
public interface StatusCallback {
    void onFailed();
}
