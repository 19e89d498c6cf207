/*
 * Keeps at most one reusable char buffer in each of four slots. It hands that buffer out when it
 * is large enough and otherwise allocates a new one.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CharArrayPool implements EmptyMarker8 {
    public static final int[] maxSizes = { 8000, 8000, 2000, 2000 };
    public static final int[] minSizes = { 4000, 4000,  200,  200 };
    public ImmutabilityPolicy poolConfig;

    public final AtomicReferenceArray charArrays = new AtomicReferenceArray(4);
    public final AtomicReferenceArray freeArrays = new AtomicReferenceArray(4);

    /**
     * The requested length is raised to the slot's minimum, e.g. slot 2 with i2 50 gives 200.
     * getAndSet empties the slot, so two callers never receive the same buffer.
     */
    public final char[] acquire(int i, int i2) {
        int i3 = minSizes[i];
        if (i2 >= i3) {
            i3 = i2;
        }
        char[] cArr = (char[]) freeArrays.getAndSet(i, null);
        return (cArr == null || cArr.length < i3) ? new char[i3] : cArr;
    }

    public final void release(int i, char[] cArr) {
        AtomicReferenceArray atomicReferenceArray = freeArrays;
        char[] cArr2 = (char[]) atomicReferenceArray.get(i);
        // A released buffer replaces the held one only when the slot is empty or the new buffer is
        // longer.
        if (cArr2 == null || cArr.length > cArr2.length) {
            atomicReferenceArray.set(i, cArr);
        }
    }
}
