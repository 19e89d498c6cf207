package app.core;

/**
 * Read-only list iterator over an ElementList, starting at startIndex.
 */
public final class ListIndexView extends FixedSizeListIterator {

    public final ElementList source;

    public ListIndexView(int startIndex, ElementList source) {
        // Size is taken once here, so later size changes in source are not tracked.
        super(source.size(), startIndex);
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        return source.get(index);
    }
}
