package app.core;

public final class ItemActionHandler extends ReactiveSource {
    public final ItemSource source;

    public ItemActionHandler(FlowableSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        // Each subscriber gets its own adapter around its observer before subscribing upstream.
        ObserverAdapter base = new ObserverAdapter(observer);
        this.source.subscribe(base);
    }
}
