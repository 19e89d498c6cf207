package app.core;

import java.util.ArrayList;
import java.util.List;

/** A list starting with the given elements, with room for at least initialCapacity of them. */
public final class SizedList extends ArrayList {
    public SizedList(List elements, int initialCapacity) {
        super(Math.max(elements.size(), Math.max(0, initialCapacity)));
        addAll(elements);
    }
}
