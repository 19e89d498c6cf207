/*
 * Subscribes a downstream observer to sources chosen by kind. Kind 0 holds an array of sources and
 * a combining function: several sources are zipped through a ZipCoordinator, while a lone source
 * is mapped directly. Any other kind holds one source and maps its value with the selector.
 */
package app.core;

public final class ObservableAmbSource extends Observable {
    public final int kind;
    public final Object sources;
    public final Object selector;

    public ObservableAmbSource(int kind, Object sources, Object selector) {
        this.kind = kind;
        this.sources = sources;
        this.selector = selector;
    }

    @Override // app.core.Observable
    public final void subscribeActual(SingleObserver singleObserver) {
        int kind = this.kind;
        Object selectorValue = this.selector;
        Object sourcesValue = this.sources;
        switch (kind) {
            case 0:
                SourceSingle[] sourceArray = (SourceSingle[]) sourcesValue;
                int length = sourceArray.length;
                // Length 0 also takes the zip path, with no source subscribed.
                if (length != 1) {
                    ZipCoordinator coordinator = new ZipCoordinator(singleObserver, length, (Callback2) selectorValue);
                    singleObserver.onSubscribe(coordinator);
                    // Stops subscribing once the coordinator is disposed, for example after an
                    // earlier source failed.
                    for (int index = 0; index < length && !coordinator.isDisposed(); index++) {
                        SourceSingle source = sourceArray[index];
                        if (source == null) {
                            // A null entry reports an error tagged with its index and leaves the
                            // later sources unsubscribed.
                            coordinator.innerError(new NullPointerException("One of the sources is null"), index);
                            return;
                        }
                        source.subscribe(coordinator.observers[index]);
                    }
                    return;
                }
                // a single source is mapped directly instead of being zipped
                sourceArray[0].subscribe(new TransformObservable.MapObserver(singleObserver, new PropertyKey(this, 26), 0));
                return;
            default:
                ((SourceSingle) sourcesValue).subscribe(new TransformObservable.MapObserver(singleObserver, (Callback2) selectorValue, 0));
                return;
        }
    }
}
