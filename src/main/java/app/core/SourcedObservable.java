package app.core;

/**
 * An Observable2 built on one upstream source, which it subscribes to when it is subscribed.
 */
public abstract class SourcedObservable extends Observable2 {
    public final Marker12 source;

    public SourcedObservable(Marker12 source) {
        this.source = source;
    }
}
