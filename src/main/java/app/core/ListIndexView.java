package app.core;

import java.util.List;

/**
 * Read-only list iterator over a List, starting at startIndex.
 */
public final class ListIndexView extends FixedSizeListIterator {

    public final List source;

    public ListIndexView(int startIndex, List source) {
        // Size is taken once here, so later size changes in source are not tracked.
        super(source.size(), startIndex);
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        return source.get(index);
    }
}
