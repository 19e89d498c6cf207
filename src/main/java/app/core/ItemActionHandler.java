/*
 * Adapts an item source to a single-value observable. Each subscription wraps the observer in a
 * SingleElementSubscriber and subscribes that wrapper to the source.
 */
package app.core;

public final class ItemActionHandler extends Observable {
    public final ItemSource source;

    public ItemActionHandler(FlowableSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        SingleElementSubscriber base = new SingleElementSubscriber(observer);
        this.source.subscribe(base);
    }
}
