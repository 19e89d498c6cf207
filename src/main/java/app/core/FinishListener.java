package app.core;

/**
 * What runs when a countdown dialog ends, by its cancel button or when its timer runs out;
 * ActionFinishListener is the one kind there is.
 */
public interface FinishListener {
}
