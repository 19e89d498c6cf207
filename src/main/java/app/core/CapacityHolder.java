package app.core;

import java.util.ArrayList;

/** A list made room for the given number of elements up front. */
public final class CapacityHolder extends ArrayList {
    public CapacityHolder(int expectedSize) {
        super(Math.max(0, expectedSize));
    }
}
