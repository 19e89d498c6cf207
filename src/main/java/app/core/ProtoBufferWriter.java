package app.core;

import com.google.protobuf.CodedOutputStream;

/**
 * Varint sizes of protobuf values, handed on to protobuf's CodedOutputStream.
 */
public final class ProtoBufferWriter {
    /** Each thread's output buffer, reused by its writers; see BufferedProtoWriter. */
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public static final int defaultBufferSize = 4096;

    private ProtoBufferWriter() {
    }

    public static int varintSize32(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int varintSize64(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }
}
