package app.core;

/**
 * An Observable2 built on one upstream source, which it subscribes to when it is subscribed.
 */
public abstract class SourcedObservable extends Observable2 {
    public final ObservableSource source;

    public SourcedObservable(ObservableSource source) {
        this.source = source;
    }
}
