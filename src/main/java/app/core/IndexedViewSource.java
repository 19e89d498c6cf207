/*
 * Pairs an int position with a ValueSupplier3 that yields a view on demand.
 */
package app.core;

public final class IndexedViewSource {
    public final int index;
    public final ValueSupplier3 viewSource;

    public IndexedViewSource(int index, ValueSupplier3 viewSource) {
        this.index = index;
        this.viewSource = viewSource;
    }

}
