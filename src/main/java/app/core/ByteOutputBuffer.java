package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The byte buffer a protobuf writer encodes into: varints and fixed-width values are put into
 * bytes, and whatever is pending goes to out when the buffer is full or flushed.
 */
public final class ByteOutputBuffer {
    public final byte[] bytes;
    public int position;
    public OutputStream out;

    public ByteOutputBuffer(int size) {
        this.bytes = new byte[size];
    }

    /** Makes room for count more bytes, writing out what is pending when they don't fit. */
    public final void ensureCapacity(int count) {
        if (bytes.length - position < count) {
            drain();
        }
    }

    public final void writeByte(byte value) {
        ensureCapacity(1);
        bytes[position++] = value;
    }

    /** A negative int takes ten bytes, as protobuf sign-extends it to 64 bits. */
    public final void writeVarint32(int value) {
        if (value < 0) {
            writeVarint64(value);
            return;
        }
        ensureCapacity(5);
        while ((value & ~0x7F) != 0) {
            bytes[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes[position++] = (byte) value;
    }

    public final void writeVarint64(long value) {
        ensureCapacity(10);
        while ((value & ~0x7FL) != 0) {
            bytes[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes[position++] = (byte) value;
    }

    /** Little-endian, as protobuf stores fixed64 and double values. */
    public final void writeFixed64(long value) {
        ensureCapacity(8);
        for (int i = 0; i < 8; i++) {
            bytes[position++] = (byte) (value >> (8 * i));
        }
    }

    public final void writeBytes(byte[] data, int length) {
        if (bytes.length - position >= length) {
            System.arraycopy(data, 0, bytes, position, length);
            position += length;
            return;
        }
        // Too large for the room left: what is pending goes first, then the data directly.
        drain();
        try {
            out.write(data, 0, length);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void flush() throws IOException {
        if (position > 0) {
            out.write(bytes, 0, position);
            position = 0;
        }
        out.flush();
    }

    private void drain() {
        try {
            out.write(bytes, 0, position);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        position = 0;
    }
}
