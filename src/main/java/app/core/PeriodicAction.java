package app.core;

/**
 * Work that a DefaultValue scheduler runs again and again at a fixed rate.
 */
public interface PeriodicAction extends Runnable {
}
