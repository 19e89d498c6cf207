package app.core;

/**
 * A transfer's progress as handed to a ProgressListener; TimeRange carries the bytes done and the
 * total.
 */
public interface ProgressEvent {
}
