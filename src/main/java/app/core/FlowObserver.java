/*
 * Adapts an Observable2 source into a single: each subscription wraps the downstream observer in a
 * SingleElementObserver2 and subscribes that wrapper to the source.
 */
package app.core;

public final class FlowObserver extends SingleBase {
    public final ElementSource source;

    @Override
    public final void subscribeActual(SingleObserver observer) {
        SingleElementObserver2 elementObserver = new SingleElementObserver2(observer);
        ((Observable2) source).subscribe(elementObserver);
    }

    public FlowObserver(Observable2 source) {
        this.source = source;
    }
}
