/*
 * Base for array-backed queues whose capacity is rounded up to a power of two. A mask of that size
 * minus one is kept next to the slot array, and iteration walks the array through that mask.
 */
package app.core;

import java.util.AbstractQueue;
import java.util.Iterator;

public abstract class FixedSizeQueue extends AbstractQueue implements Queue {
    public final long mask;
    public final Object[] buffer;

    public FixedSizeQueue(int capacity) {
        // Limits the capacity to 2^30, because rounding anything larger up to a power of two would
        // overflow an int.
        if (capacity > 1073741824) {
            throw new IllegalArgumentException(ErrorCallbackHelper.concat("There is no larger power of 2 int for value:", capacity, " since it exceeds 2^31."));
        }
        if (capacity < 0) {
            throw new IllegalArgumentException(ErrorCallbackHelper.concat("Given value:", capacity, ". Expecting value >= 0."));
        }
        // Rounds up to the next power of two. For 5: 5-1 = 4 has 29 leading zeros, and 1 << 3 is
        // 8, so the mask is 7. An input of 8 stays 8, and an input of 1 gives 1 << 0 = 1, so the
        // mask is 0.
        int pow = 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        this.mask = pow - 1;
        int indexShift = UnsafeArrays.indexShift;
        this.buffer = new Object[pow];
    }

    @Override
    public final void clear() {
        // Clears the queue by polling until poll returns null, which assumes the subclass is a
        // BoundedSpscQueue.
        while (((BoundedSpscQueue) this).poll() != null) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayWalkIterator(this.mask, this.buffer);
    }

    @Override
    public final int size() {
        long j = 0L / 1;
        int i = (int) (this.mask + 1);
        if (j < 0) {
            i = 0;
        } else if (i == -1 || j <= i) {
            if (j > 2147483647L) {
                i = Integer.MAX_VALUE;
            } else {
                i = (int) j;
            }
        }
        return i;
    }

    @Override
    public final String toString() {
        return getClass().getName();
    }
}
