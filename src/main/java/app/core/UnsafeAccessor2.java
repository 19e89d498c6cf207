/*
 * Abstract wrapper around a sun.misc.Unsafe instance. Offset lookups and int, long and Object
 * access delegate straight to it, while byte, boolean, float, double and raw-address access are
 * left to subclasses. The get and put methods expect offsets from objectFieldOffset, or from
 * arrayBaseOffset plus index times arrayIndexScale.
 */
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor2 {
    public final Unsafe unsafe;
    public UnsafeAccessor2(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void copyMemory(long ptr, byte[] out, long len);


    public abstract byte getByteAt(long ptr);



    /**
     * Element i of an array lies at this base plus i times arrayIndexScale; for an int[] that
     * scale is 4.
     */
    public final int arrayBaseOffset(Class<?> arrayClass) {
        return this.unsafe.arrayBaseOffset(arrayClass);
    }

    public final int arrayIndexScale(Class<?> arrayClass) {
        return this.unsafe.arrayIndexScale(arrayClass);
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public abstract byte getByte(Object obj, long j);

    public abstract void putByte(Object obj, long j, byte b);

    public final int getInt(Object obj, long j) {
        return this.unsafe.getInt(obj, j);
    }
    /**
     * Takes the value first, then the offset, then the target, and reorders them into
     * Unsafe.putInt(target, offset, value).
     */
    public final void putInt(int i, long j, Object obj) {
        this.unsafe.putInt(obj, j, i);
    }

    public final long getLong(Object obj, long j) {
        return this.unsafe.getLong(obj, j);
    }
    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }
    public final Object getObject(Object obj, long j) {
        return this.unsafe.getObject(obj,j);
    }

    /**
     * Takes the offset, then the target, then the value; mixing up the two Object parameters would
     * write into the wrong object.
     */
    public final void putObject(long j, Object j2, Object obj) {
        this.unsafe.putObject(j2, j, obj);
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBooleanAt(long offset, Object target, boolean value);


    public abstract long getLongAt(long address);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);
}
