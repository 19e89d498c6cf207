/*
 * Shared constants and small static helpers.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Util {
    public static final byte[] EMPTY_BYTE_ARRAY;
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    static {
        Charset.forName("ISO-8859-1");
        byte[] bytes = new byte[0];
        EMPTY_BYTE_ARRAY = bytes;
        ByteBuffer.wrap(bytes);
        com.google.protobuf.CodedInputStream.newInstance(bytes, 0, 0);
    }

    /**
     * Throws NullPointerException with str as its message when obj is null; otherwise it returns.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    /**
     * Folds a long into an int by XOR of its high and low 32 bits. For 1L << 32 the low half
     * becomes 0 ^ 1, giving 1.
     */
    public static int longHashCode(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
