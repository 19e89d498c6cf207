package app.core;

/**
 * A single-value source of the project's Rx copy: it signals one value or one error to each
 * observer that subscribes.
 */
public interface SourceSingle {
    void subscribe(SingleObserver singleObserver);
}
