package app.core;

/**
 * Linked chain of int values; each node wraps the chain built before it, and a null parent ends
 * the chain.
 */
public final class IntChain {
    public final IntChain parent;
    public final int value;

    public IntChain(int value) {
        this(null, value);
    }

    public IntChain(IntChain parent, int value) {
        this.parent = parent;
        this.value = value;
    }
}
