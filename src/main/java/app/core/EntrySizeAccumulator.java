package app.core;

import java.util.function.BiConsumer;

/**
 * Sizing pass over a map whose entries are written as one repeated message field: each entry's
 * size goes to a slot of the context (read back by ProtoWriter.writeMapField), and size sums the
 * framed entries. The caller resets every field before forEach, since one instance is reused.
 */
public final class EntrySizeAccumulator implements BiConsumer {
    public int size;
    /** The field's wire tag. */
    public int tag;
    public FieldCodec marshaler;
    public WriteContext context;

    @Override
    public void accept(Object key, Object value) {
        int slot = context.addSize();
        int entrySize = marshaler.sizeOfValue(key, value, context);
        context.sizes[slot] = entrySize;
        size += ProtoBufferWriter.varintSize32(tag) + ProtoBufferWriter.varintSize32(entrySize) + entrySize;
    }
}
