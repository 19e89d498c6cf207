/*
 * Walks a ByteString one byte at a time from index 0 up to its size and throws
 * NoSuchElementException past the end.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIterator3 {
    public final int limit;
    public final ByteString rope;
    public int position;

    public ByteStringIterator(final ByteString byteString) {
        rope = byteString;
        position = 0;
        // The size is read once, so the range is fixed at construction.
        limit = byteString.size();
    }

    @Override
    public final byte nextByte() {
        int i = position;
        if (i >= limit) {
            throw new NoSuchElementException();
        }
        int next = i + 1;
        position = next;
        return rope.internalByteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return (position < limit) ? true : false;
    }
}
