package app.core;

import java.util.List;

/**
 * A read-only view of a list of strings; StringListIterator walks its items.
 */
public final class StringListWrapper {
    public final List items;

    public StringListWrapper(List items) {
        this.items = items;
    }
}
