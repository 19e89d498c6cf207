/*
 * A hash set of objects that uses open addressing with linear probing in a power-of-two table. add
 * mixes the element's hashCode, probes from the home slot and ignores an element already present
 * by equals. When size reaches three quarters of capacity, the table doubles and every element is
 * reinserted. backShiftDelete removes the entry in a given slot and pulls later entries of the
 * same run back, so probes do not stop early at the gap. It works on the mask and table it is
 * given and changes only this set's size.
 */
package app.core;

public final class DisposableSet {

    public int mask;
    public int size;
    public int threshold;
    public Object[] table;

    public DisposableSet() {
        // 32 - numberOfLeadingZeros(15) is 4, so the table starts at 16 slots, mask 15 and
        // threshold 12.
        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
        mask = capacity - 1;
        threshold = (int) (0.75f * capacity);
        table = new Object[capacity];
    }

    public final void add(Object o) {
        Object[] keys = this.table;
        final int currentMask = this.mask;
        // A null element throws NullPointerException here, before anything is stored.
        final int mixedHashcode = mixHashcode(o.hashCode());
        int slot = mixedHashcode & currentMask;
        if (keys[slot] != null) {
            if (keys[slot].equals(o)) {
                return;
            }
            // linear probing until a free slot or an equal element
            while (true) {
                // The probe wraps around through the mask. It always finds a free slot because
                // growth at three-quarters load keeps a quarter of the slots empty.
                slot += 1;
                int nextSlot = slot & currentMask;
                if (keys[nextSlot] == null) {
                    slot = nextSlot;
                    break;
                } else if (keys[nextSlot].equals(o)) {
                    return;
                }
            }
        }
        keys[slot] = o;
        int newSize = this.size + 1;
        this.size = newSize;
        // Example: the 12th distinct element in a 16-slot table grows it to 32 slots with
        // threshold 24.
        if (newSize >= this.threshold) {
            // grow to double capacity and rehash every element
            Object[] oldTable = table;
            int length = table.length;
            int newCapacity = length << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            // The old table is scanned from its end downward, taking one occupied slot per
            // remaining element, so the loop stops after exactly newSize reinsertions.
            int remaining = newSize;
            while (true) {
                int nextRemaining = remaining - 1;
                if (remaining == 0) {
                    this.mask = newMask;
                    this.threshold = (int) (newCapacity * 0.75f);
                    this.table = newTable;
                    return;
                }
                do {
                    length--;
                } while (oldTable[length] == null);
                int newSlot = newMask & mixHashcode(oldTable[length].hashCode());
                if (newTable[newSlot] != null) {
                    do {
                        newSlot++;
                        newSlot &= newMask;
                    } while (newTable[newSlot] != null);
                }
                newTable[newSlot] = oldTable[length];
                remaining = nextRemaining;
            }
        }
    }

    private static int mixHashcode(int hashcode) {
        // The product's high 16 bits are xored into its low bits, so the low bits kept by the mask
        // depend on the whole hash.
        return (hashcode * -1640531527) ^ ((hashcode * -1640531527) >>> 16);
    }

    public final void backShiftDelete(int index, int mask, Object[] tbl) {
        // The slot at index is expected to hold the element being removed; size drops before the
        // shifting starts.
        this.size--;
        int hole = index;
        while (true) {
            int probe = hole + 1;
            while (true) {
                probe &= mask;
                Object current = tbl[probe];
                if (current == null) {
                    // The run ends at an empty slot, so the last hole left behind is cleared.
                    tbl[hole] = null;
                    return;
                }
                int place = mixHashcode(current.hashCode()) & mask;
                // move the element into the hole unless its home slot lies between the hole and the probe
                if (hole <= probe ? hole >= place || place > probe : hole >= place && place > probe) {
                    tbl[hole] = current;
                    hole = probe;
                    break;
                }
                probe++;
            }
        }
    }
}
