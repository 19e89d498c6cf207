package app.core;

/**
 * The settings a SlotTable is built from.
 */
public final class SlotTableBuilder {
    public int capacity;
    public int reserved;
    public int shift;
    public int[] values;
    public String[] keys;
    public int size;
    public int maxSize;
}
