/*
 * Reads and writes Object[] slots by raw memory offset through sun.misc.Unsafe, for circular
 * buffers indexed with a mask.
 */
package app.core;

import sun.misc.Unsafe;

public abstract class UnsafeArrays {
    public static int indexShift;
    public static final long baseOffset;

    static {
        // The reference size decides the shift used to turn an index into an offset.
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        int arrayIndexScale = unsafe.arrayIndexScale(Object[].class);
        if (4 == arrayIndexScale) {
            indexShift = 2;
        } else if (8 == arrayIndexScale) {
            indexShift = 3;
        } else {
            throw new IllegalStateException(StringFormatter.concat("Unknown pointer size: ", arrayIndexScale));
        }
        // The base offset is the distance from the array object's start to element 0, added to
        // every computed slot offset.
        baseOffset = unsafe.arrayBaseOffset(Object[].class);
    }

    public static Object lvRefElement(Object[] buffer, long offset) {
        return UnsafeAccess.UNSAFE.getObjectVolatile(buffer, offset);
    }

    public static void soRefElement(Object[] buffer, long offset, Object element) {
        // This is an ordered (lazy) store: earlier writes become visible before it, at lower cost
        // than a full volatile write.
        UnsafeAccess.UNSAFE.putOrderedObject(buffer, offset, element);
    }

    public static void spRefElement(Object[] buffer, long offset) {
        // This is a plain null store with no ordering guarantee, so readers on other threads may
        // see the cleared slot late.
        UnsafeAccess.UNSAFE.putObject(buffer, offset, null);
    }

    public static long calcCircularRefElementOffset(long index, long mask) {
        // For example, with 4-byte references (shift 2), mask 7 and index 10, the slot is 10 & 7 =
        // 2, giving offset 2 << 2 = 8 plus the base offset.
        return ((index & mask) << indexShift) + baseOffset;
    }
}
