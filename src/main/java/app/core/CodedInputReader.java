package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads a protobuf message from a byte array: varint tags and lengths, skipped fields and UTF-8
 * strings, with pos and limit open to the caller.
 */
public final class CodedInputReader {
    public final Object buffer;
    public int pos;
    public final int limit;
    public int lastTag;

    public CodedInputReader(byte[] bytes) {
        this.buffer = bytes;
        this.pos = 0;
        this.limit = bytes.length;
    }

    public int readRawVarint32() throws IOException {
        byte[] bytes = (byte[]) buffer;
        int result = 0;
        // A varint is at most 10 bytes; bits past the 32nd are dropped.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos == limit) {
                throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = bytes[pos++];
            if (shift < 32) {
                result |= (b & 0x7F) << shift;
            }
            if (b >= 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }

    public void skipRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new IOException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - pos) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        pos += size;
    }

    public String readString() throws IOException {
        int size = readRawVarint32();
        int start = pos;
        skipRawBytes(size);
        return new String((byte[]) buffer, start, size, StandardCharsets.UTF_8);
    }
}
