/*
 * Forwards reads and writes of object fields and raw addresses to sun.misc.Unsafe, with no bounds
 * or null checks. Object forms take a target and a field offset, while long-only forms use
 * absolute native addresses.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void copyMemory(long address, byte[] target, long length) {
        // Copies length bytes from a native address into target starting at index 0. The null
        // source object makes the address absolute, and the caller must keep length within
        // target's size.
        this.unsafe.copyMemory((Object) null, address, target, UnsafeHelper.BYTE_ARRAY_BASE_OFFSET, length);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return this.unsafe.getBoolean(target, offset);
    }

    @Override
    public final byte getByte(long address) {
        return this.unsafe.getByte(address);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        return this.unsafe.getByte(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return this.unsafe.getDouble(target, offset);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return this.unsafe.getFloat(target, offset);
    }

    @Override
    public final long getLong(long address) {
        return this.unsafe.getLong(address);
    }

    /**
     * Takes offset before target, the reverse of Unsafe.putBoolean, which takes target first; the
     * arguments are reordered here.
     */
    @Override
    public final void putBoolean(long offset, Object target, boolean value) {
        this.unsafe.putBoolean(target, offset, value);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        this.unsafe.putByte(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        this.unsafe.putDouble(target, offset, value);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        this.unsafe.putFloat(target, offset, value);
    }
}
