package app.core;

import java.util.function.ToIntFunction;

/**
 * Sort key of a SizedItem: kind 1 (SizedGroup's sorted children) is the item's size, so smaller items come first.
 */
public final class SortKeyFunction implements ToIntFunction<Object> {
    public final int kind;

    public SortKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object item) {
        return ((SizedItem) item).getSize();
    }
}
