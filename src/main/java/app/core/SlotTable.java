/*
 * Immutable holder of a slot table's sizes and arrays. It is filled either from explicit values,
 * with reserved fixed at 0, or by copying a SlotTableBuilder.
 */
package app.core;

public final class SlotTable {
    public final int capacity;
    public final int reserved;
    public final int shift;
    public final int[] values;
    public final String[] keys;
    public final int size;
    public final int maxSize;

    public SlotTable(int capacity, int shift, int[] values, String[] keys, int size, int maxSize) {
        this.capacity = capacity;
        this.reserved = 0;
        this.shift = shift;
        this.values = values;
        this.keys = keys;
        this.size = size;
        this.maxSize = maxSize;
    }

    public SlotTable(SlotTableBuilder builder) {
        this.capacity = builder.capacity;
        this.reserved = builder.reserved;
        this.shift = builder.shift;
        this.values = builder.values;
        this.keys = builder.keys;
        this.size = builder.size;
        this.maxSize = builder.maxSize;
    }

    /**
     * values gets capacity*8 ints, keys gets capacity*2 entries and size is 7*capacity, while
     * shift grows with capacity/4. For capacity 100, v is 25, giving shift 4, 800 values, 200
     * keys, size 700 and maxSize 800.
     */
    public static SlotTable create(int capacity) {
        int kv = capacity << 3;
        int v = capacity >> 2;
        int shift = 0;
        if (v < 64) {
            shift = 4;
        } else if (v <= 256) {
            shift = 5;
        } else if (v <= 1024) {
            shift = 6;
        } else {
            shift = 7;
        }

        SlotTable slotTable = new SlotTable(
                capacity,
                shift,
                new int[kv],
                new String[capacity << 1],
                kv - capacity,
                kv
        );
        return slotTable;
    }
}
