package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * State shared by the sizing pass and the writing pass of one message: sizing reserves slots and
 * stores sizes (or encoded string bytes) in order, writing reads them back in the same order.
 */
public final class WriteContext {
    /** Strings are written from their UTF-8 length; otherwise their encoded bytes are kept. */
    public final boolean writeStringsDirectly;
    public int[] sizes = new int[16];
    private int sizeWriteIndex;
    private int sizeReadIndex;
    private Object[] data = new Object[16];
    private int dataWriteIndex;
    private int dataReadIndex;
    private final Map<Object, Object> instances = new HashMap<>();

    public WriteContext() {
        this(true);
    }

    public WriteContext(boolean writeStringsDirectly) {
        this.writeStringsDirectly = writeStringsDirectly;
    }

    /** Reserves the next size slot and returns its index; the caller stores the size there. */
    public int addSize() {
        if (sizeWriteIndex == sizes.length) {
            sizes = Arrays.copyOf(sizes, sizes.length * 2);
        }
        return sizeWriteIndex++;
    }

    /** The next stored size, in the order the slots were reserved. */
    public int getSize() {
        return sizes[sizeReadIndex++];
    }

    public int computedSize() {
        return getSize();
    }

    public void addData(Object value) {
        if (dataWriteIndex == data.length) {
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[dataWriteIndex++] = value;
    }

    /** The next stored value, in the order it was added. */
    public Object getData(Class type) {
        return type.cast(data[dataReadIndex++]);
    }

    public Object retrieve(Class type) {
        return getData(type);
    }

    /** The one reusable object kept under key, made by factory on first use. */
    public Object getOrCreate(Object key, Supplier factory) {
        return this.instances.computeIfAbsent(key, k -> factory.get());
    }
}
