/*
 * Keeps an index-addressed table of entries in an AtomicReferenceArray that grows on demand. get
 * returns null for an index past the end. put writes in place when the index fits, and otherwise
 * swaps in a larger copy.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SparseSlots {
    private volatile AtomicReferenceArray<Object> array;

    public SparseSlots(int i) {
        this.array = new AtomicReferenceArray(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        // The field is read once, so the bounds check and the read use the same array even if put
        // replaces it meanwhile. A negative index passes the check and reaches the array, which
        // throws.
        return i < atomicReferenceArray.length() ? atomicReferenceArray.get(i) : null;
    }

    public final void put(int i, SlotEntry value) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, value);
            return;
        }
        // Grow to at least double the current length, copying existing slots.
        int minLength = i + 1;
        int newLength = length * 2;
        // For length 4, put(5) gives minLength 6 and newLength 8, while put(10) gives 11. For an
        // empty table, put(0) grows it to length 1.
        if (minLength >= newLength) {
            newLength = minLength;
        }
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(newLength);
        for (int j = 0; j < length; j++) {
            atomicReferenceArray2.set(j, atomicReferenceArray.get(j));
        }
        atomicReferenceArray2.set(i, value);
        // The volatile field is written only after all old slots are copied and the new value is
        // set, so readers see either the old array or the complete new one.
        this.array = atomicReferenceArray2;
    }
}
