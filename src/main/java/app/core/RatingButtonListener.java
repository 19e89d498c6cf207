package app.core;

/**
 * Told by CustomRatingButton which level the user switched to.
 */
public interface RatingButtonListener {
    void onSelected(int value);
}
