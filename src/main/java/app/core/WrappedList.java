package app.core;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only list view that hands every read on to the wrapped list.
 */
public final class WrappedList extends AbstractList {
    public final List list;

    public WrappedList(List list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
