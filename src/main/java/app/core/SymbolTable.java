/*
 * Name table for a JSON parser, made up of a root that keeps a SlotTable in an AtomicReference and
 * children built from that table. makeChild gives each child the root's current SlotTable, and
 * release hands a child's table back to the parent so that later children start from it. A child's
 * hash area is split into primary, secondary and tertiary regions of four-int buckets, followed by
 * a spill area. toString reports how full each region is.
 */
package app.core;

import com.fasterxml.jackson.core.JsonFactory;

import java.util.concurrent.atomic.AtomicReference;

public final class SymbolTable {
    public int _count;
    public boolean _hashShared;
    /**
     * Null for a root; set only for a child made with canonicalization, and release hands back
     * only when it is set.
     */
    public final SymbolTable _parent;
    public int[] _hashSharedArea;
    public String[] _names;
    public int _primaryEnd;
    public int _secondaryEnd;
    public final int _seed;
    public final int _size;
    public int _spillEnd;
    public int _spillOffset;
    /**
     * Set only by the seed constructor; both child constructors leave it null.
     */
    public final AtomicReference _tableInfo;
    public int _tertiaryShift;

    public SymbolTable(int seed) {
        this._parent = null;
        this._size = 0;
        this._hashShared = true;
        this._seed = seed;
        this._tableInfo = new AtomicReference<>(SlotTable.createInitial(64));
    }

    public static SymbolTable createRoot() {
        long currentTimeMillis = System.currentTimeMillis();
        // The seed is the low 32 bits plus the high 32 bits of the time, then OR 1, so it is
        // always odd. Example: millis 0x18A_00000010 gives 0x10 + 0x18A = 0x19A, and then 0x19B.
        return new SymbolTable((int) currentTimeMillis + (int) (currentTimeMillis >>> 32) | 1);
    }

    public final SymbolTable makeChild(int flags) {
        boolean canonicalize = JsonFactory.Feature.CANONICALIZE_FIELD_NAMES.enabledIn(flags);
        AtomicReference tableInfo = this._tableInfo;
        if (canonicalize) {
            SlotTable slotTable = (SlotTable) tableInfo.get();
            boolean internNames = JsonFactory.Feature.INTERN_FIELD_NAMES.enabledIn(flags);
            JsonFactory.Feature.FAIL_ON_SYMBOL_HASH_OVERFLOW.enabledIn(flags);
            return new SymbolTable(this, this._seed, slotTable, internNames);
        }
        // Without canonicalization, the child is a plain view over the SlotTable's arrays, with no
        // parent, seed 0 and size -1.
        return new SymbolTable((SlotTable) tableInfo.get());
    }

    public final void release() {
        SymbolTable parent = this._parent;
        if (parent != null && !this._hashShared) {
            SlotTable slotTable = new SlotTable(this);
            AtomicReference tableInfo = parent._tableInfo;
            SlotTable current = (SlotTable) tableInfo.get();
            int currentReserved = current.reserved;
            int newReserved = slotTable.reserved;
            // Nothing is published when the reserved count equals the parent's current one.
            if (newReserved != currentReserved) {
                // An oversized table is replaced by a fresh one instead of being shared
                if (newReserved > 6000) {
                    slotTable = SlotTable.createInitial(64);
                }
                // Publishes by compare-and-set; the loop stops once the swap succeeds or another
                // thread has already replaced the parent's table.
                while (!tableInfo.compareAndSet(current, slotTable) && tableInfo.get() == current) {
                }
            }
            // Marks the table as handed back, so a second release does nothing.
            this._hashShared = true;
        }
    }

    @Override
    public final String toString() {
        int[] hashArea = this._hashSharedArea;
        int primaryEnd = this._primaryEnd;
        int primaryCount = 0;
        // Offset 3 of each four-int bucket is tested, and a non-zero value counts as an occupied
        // slot.
        for (int offset = 3; offset < primaryEnd; offset += 4) {
            if (hashArea[offset] != 0) {
                primaryCount++;
            }
        }
        int secondaryEnd = this._secondaryEnd;
        int secondaryCount = 0;
        for (int offset = primaryEnd + 3; offset < secondaryEnd; offset += 4) {
            if (hashArea[offset] != 0) {
                secondaryCount++;
            }
        }
        int count = this._count;
        int tertiaryStart = secondaryEnd + 3;
        int tertiaryEnd = tertiaryStart + count;
        int tertiaryCount = 0;
        for (int offset = tertiaryStart; offset < tertiaryEnd; offset += 4) {
            if (hashArea[offset] != 0) {
                tertiaryCount++;
            }
        }
        // Spill entries are counted from how far _spillOffset has moved past 7 × count, at four
        // ints per entry. With count 64 the spill area starts at 448, so an offset of 456 means 2
        // entries.
        int spillCount = (this._spillOffset - ((count << 3) - count)) >> 2;
        int totalEnd = count << 3;
        int totalCount = 0;
        for (int offset = 3; offset < totalEnd; offset += 4) {
            if (hashArea[offset] != 0) {
                totalCount++;
            }
        }
        return String.format("[%s: size=%d, hashSize=%d, %d/%d/%d/%d pri/sec/ter/spill (=%s), total:%d]", SymbolTable.class.getName(), Integer.valueOf(this._size), Integer.valueOf(count), Integer.valueOf(primaryCount), Integer.valueOf(secondaryCount), Integer.valueOf(tertiaryCount), Integer.valueOf(spillCount), Integer.valueOf(primaryCount + secondaryCount + tertiaryCount + spillCount), Integer.valueOf(totalCount));
    }

    public SymbolTable(SymbolTable parent, int seed, SlotTable slotTable, boolean internNames) {
        this._parent = parent;
        this._seed = seed;
        if (internNames) {
            FeatureRegistry featureRegistry = FeatureRegistry.instance;
        }
        this._tableInfo = null;
        this._size = slotTable.reserved;
        this._count = slotTable.capacity;
        this._primaryEnd = this._count << 2;
        // The secondary region is half the size of the primary: capacity 64 gives primaryEnd 256
        // and secondaryEnd 384.
        this._secondaryEnd = this._primaryEnd + (this._primaryEnd >> 1);
        this._tertiaryShift = slotTable.shift;
        this._hashSharedArea = slotTable.values;
        this._names = slotTable.keys;
        this._spillOffset = slotTable.size;
        this._spillEnd = slotTable.maxSize;
        this._hashShared = true;
    }

    public SymbolTable(SlotTable slotTable) {
        this._parent = null;
        this._seed = 0;
        this._tableInfo = null;
        // A size of -1 and every end marker at the array length put the whole array in one region
        // with no spill room.
        this._size = -1;
        int[] values = slotTable.values;
        this._hashSharedArea = values;
        this._names = slotTable.keys;
        this._count = slotTable.capacity;
        int length = values.length;
        this._primaryEnd = length;
        this._secondaryEnd = length;
        this._tertiaryShift = 1;
        this._spillOffset = length;
        this._spillEnd = length;
        this._hashShared = true;
    }
}
