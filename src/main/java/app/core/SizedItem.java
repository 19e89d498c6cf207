package app.core;

/**
 * An item with a size that can refresh itself and be flagged; SizedGroup sums and sorts them.
 */
public abstract class SizedItem {
    public abstract int getSize();

    public abstract void refresh();

    public abstract boolean isFlagged();
}
